/*
 * Selection listener that copies the labour type at the chosen spinner position from the
 * activity's list into the activity's selected labour type.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import android.view.View
import android.widget.AdapterView

class StartProductiveJobsUnassignedActivityBindEventsClosure5x1x1x1(private val activity: StartProductiveJobsUnassignedActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedLabourType = activity.labourTypesList?.get(position)
        // A null list or a null entry leaves the previous selection unchanged.
        selectedLabourType?.let { activity.labourTypeSelected = it }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
