/*
 * Backs a RecyclerView of workshop orders kept in an in-memory list that addItem grows and
 * removeItem shrinks, each redrawing the whole list. When the list is empty, the adapter reports
 * one row and binds it with null, so the holder shows its no-item title. Rows alternate background
 * by position, and taps on real orders go to the listener.
 */
package com.evdenia.smtpm.presentation.workshoporder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.vhc.WorkshopOrderRequest
import com.evdenia.smtpm.databinding.WorkShopOrderItemBinding

class WorkshopOrderItemAdapter(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<WorkShopOrderItemViewHolder>() {

    private var listOrders: MutableList<WorkshopOrderRequest> = mutableListOf()

    fun addItem(workshopOrderRequest: WorkshopOrderRequest) {
        listOrders.add(workshopOrderRequest)
        notifyDataSetChanged()
    }

    /**
     * The position must lie inside the list, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        listOrders.removeAt(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkShopOrderItemViewHolder {
        val binding  = WorkShopOrderItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return WorkShopOrderItemViewHolder(binding)
    }

    // An empty list still shows one "no items" row
    override fun getItemCount(): Int = if (listOrders.isEmpty()) { 1 } else { listOrders.size }

    override fun onBindViewHolder(holder: WorkShopOrderItemViewHolder, position: Int) {
        val context = holder.binding.clWorkshopItem.context

        holder.bind( if (listOrders.isEmpty()) null else { listOrders[position] })

        holder.binding.clWorkshopItem.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (position % 2 == 0) { R.color.gray_transparent } else { R.color.white }
            )
        )

        holder.itemView.setOnClickListener {
            // Skips the placeholder row, whose position 0 has no entry in the empty list.
            if (listOrders.isNotEmpty()) {
                listener.onItemClick(position, listOrders[position])
            }
        }
    }
}
