/*
 * Reacts to a pick in the job spinner by storing the job at that position of response.jobs as
 * activity.productiveJobSelected, or null when jobs is null, and only then calling
 * activity.getMRs(). Clearing the selection changes nothing.
 */
package com.evdenia.smtpm.presentation.quotations

import android.view.View
import android.widget.AdapterView

import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity

class OtsItemSelectedListener(
    private val activity: QuotationActivity,
    private val response: ProductiveJobsOTResponseEntity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.productiveJobSelected = response.jobs?.get(position)
        activity.getMRs()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
