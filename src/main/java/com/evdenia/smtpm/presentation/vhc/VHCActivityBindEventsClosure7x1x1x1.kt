/*
 * Spinner listener that stores in the activity the ProductiveJobEntity found at the selected
 * position of clearList.
 */
package com.evdenia.smtpm.presentation.vhc

import android.view.View
import android.widget.AdapterView

import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity

import java.util.ArrayList

class VHCActivityBindEventsClosure7x1x1x1 internal constructor(
    private val activity: VHCActivity,
    private val clearList: ArrayList<ProductiveJobEntity>
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        // The spinner index is used directly, so clearList must follow the adapter's order and
        // length.
        activity.productiveJobSelected = clearList[i]

    }

    /**
     * Losing the selection leaves productiveJobSelected as it was.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
