/*
 * Keeps QuotationActivity.mrSelected in step with an MR spinner. Each pick stores the entry at the
 * same position of response.mrs, so the spinner's rows must follow that list's order. Clearing the
 * selection changes nothing.
 */
package com.evdenia.smtpm.presentation.quotations

import android.view.View
import android.widget.AdapterView

import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity

class MrItemSelectedListener(
    private val activity: QuotationActivity,
    private val response: WorkShopOrderGetMRResponseEntity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.mrSelected = response.mrs[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
