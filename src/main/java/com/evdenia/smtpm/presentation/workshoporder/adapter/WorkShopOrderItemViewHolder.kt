/*
 * Fills one workshop-order row: a null order hides the four detail fields and shows the no-item
 * title, while a real order shows them and fills them from its MR id, reference, quantity and
 * description.
 */
package com.evdenia.smtpm.presentation.workshoporder.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.model.vhc.WorkshopOrderRequest
import com.evdenia.smtpm.databinding.WorkShopOrderItemBinding

class WorkShopOrderItemViewHolder(val binding: WorkShopOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(workshopOrder: WorkshopOrderRequest?) {
        with(binding) {
            workshopMr.isVisible = workshopOrder != null
            workshopReference.isVisible = workshopOrder != null
            workshopUnits.isVisible = workshopOrder != null
            workshopDescription.isVisible = workshopOrder != null
            workshopNoItemTitle.isVisible = workshopOrder == null
        }
        // Text is set only for a real order, so the hidden fields of a placeholder row keep
        // whatever a recycled view last held.
        workshopOrder?.run {
            with(binding) {
                workshopMr.text = idMR
                workshopReference.text = idReference
                workshopUnits.text = quantity.toString()
                workshopDescription.text = description
            }
        }
    }
}
