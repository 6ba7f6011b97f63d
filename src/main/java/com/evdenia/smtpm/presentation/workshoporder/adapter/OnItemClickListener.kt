/*
 * Callback the order list adapter uses to report a tapped row's position and its order.
 */
package com.evdenia.smtpm.presentation.workshoporder.adapter

import com.evdenia.smtpm.data.model.vhc.WorkshopOrderRequest

interface OnItemClickListener {
    fun onItemClick(
        position: Int,
        workshopOrderRequest: WorkshopOrderRequest
    )
}
