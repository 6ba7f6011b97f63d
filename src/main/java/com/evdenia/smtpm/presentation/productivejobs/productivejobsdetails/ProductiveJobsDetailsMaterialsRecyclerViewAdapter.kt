/*
 * Lists a job's materials in a RecyclerView, binding each MaterialEntity's PB id, reference,
 * description and formatted quantity into one inflated row. The data sits in one mutable list
 * owned by the adapter. swapData replaces its contents and calls notifyDataSetChanged,
 * getItemCount reports its size, and onBindViewHolder passes the item at each position to the
 * holder's bindJobInfo.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.materials.MaterialEntity
import com.evdenia.smtpm.util.convertStockToString

class ProductiveJobsDetailsMaterialsRecyclerViewAdapter(private var materials: MutableList<MaterialEntity>) :
    RecyclerView.Adapter<ProductiveJobsDetailsMaterialsRecyclerViewAdapter.ProductiveJobsDetailsMaterialsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductiveJobsDetailsMaterialsViewHolder {
        // The row is inflated without attaching it, because RecyclerView adds it to the list
        // itself; parent only supplies the layout params.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.content_productive_jobs_details_job_content_materials,
                    parent,
                    false
                )
        return ProductiveJobsDetailsMaterialsViewHolder(
            view
        )
    }

    inner class ProductiveJobsDetailsMaterialsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var pbTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsContentPB)
        private var referenceTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsContentReference)
        private var descriptionTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsContentDescription)
        private var quantityTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsContentQuantity)

        val context: Context = itemView.context

        /**
         * Each non-null field overwrites its view. A null one leaves the view unchanged, which on
         * a recycled holder means it still shows the previous material's value. Quantity is
         * formatted by convertStockToString, not by plain toString.
         */
        fun bindJobInfo(partRequest: MaterialEntity) {
            partRequest.idPB?.let {
                pbTextView.text = it
            }
            partRequest.idReference?.let {
                referenceTextView.text = it
            }
            partRequest.description?.let {
                descriptionTextView.text = it
            }
            partRequest.quantity?.let {
                quantityTextView.text = it.convertStockToString()
            }
        }

    }

    override fun getItemCount(): Int = materials.size

    /**
     * Both overloads clear and then refill the same list. With three old items and two new ones,
     * getItemCount goes from 3 to 2 and every visible row is rebound.
     */
    fun swapData(newUnproductiveJobsList: ArrayList<MaterialEntity>) {
        materials.clear()
        materials.addAll(newUnproductiveJobsList)
        notifyDataSetChanged()
    }

    fun swapData(newMaterials: List<MaterialEntity>) {
        materials.clear()
        materials.addAll(newMaterials)
        notifyDataSetChanged()
    }

    /**
     * Exposes the backing list itself under a read-only type, so it reflects any later swap.
     */
    fun getItems(): List<MaterialEntity> = materials

    override fun onBindViewHolder(
        holder: ProductiveJobsDetailsMaterialsViewHolder,
        position: Int
    ) {
        holder.bindJobInfo(materials[position])
    }
}
