/*
 * Shows a job's labour lines in a RecyclerView, one inflated row per LabourEntity with its code,
 * description and hours. The adapter owns a single mutable list that getItemCount and
 * onBindViewHolder both read. swapData empties and refills that list in place and then asks
 * RecyclerView to rebind, so the row count and the bound rows stay in step after each swap.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.LabourEntity

class ProductiveJobsDetailsLabourRecyclerViewAdapter(private var labourDetails: MutableList<LabourEntity>) :
    RecyclerView.Adapter<ProductiveJobsDetailsLabourRecyclerViewAdapter.ProductiveJobsDetailsLabourViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductiveJobsDetailsLabourViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's XML layout params apply.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.content_productive_jobs_details_job_content_labour,
                    parent,
                    false
                )
        return ProductiveJobsDetailsLabourViewHolder(view)
    }

    inner class ProductiveJobsDetailsLabourViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var labourCodeTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsLabourCode)
        private var labourDescriptionTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsLabourDescription)
        private var labourLinesTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsLabourHours)

        val context: Context = itemView.context

        /**
         * A null field is skipped, not cleared, so a recycled holder keeps the text that the
         * previous item or the layout left in that view.
         */
        fun bindLabourInfo(labourLine: LabourEntity) {
            labourLine.idLabourCode?.let {
                labourCodeTextView.text = it
            }
            labourLine.description?.let {
                labourDescriptionTextView.text = it
            }
            labourLine.hours?.let {
                labourLinesTextView.text = it.toString()
            }
        }

    }

    override fun getItemCount(): Int = labourDetails.size

    /**
     * Kotlin picks this overload when the argument's static type is ArrayList, because it is the
     * more specific one; it does exactly what the List version below does.
     */
    fun swapData(newUnproductiveJobsList: ArrayList<LabourEntity>) {
        labourDetails.clear()
        labourDetails.addAll(newUnproductiveJobsList)
        notifyDataSetChanged()
    }

    fun swapData(newPartsRequests: List<LabourEntity>) {
        labourDetails.clear()
        labourDetails.addAll(newPartsRequests)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a snapshot, so a later swapData changes what the
     * caller holds.
     */
    fun getItems(): List<LabourEntity> = labourDetails

    override fun onBindViewHolder(holder: ProductiveJobsDetailsLabourViewHolder, position: Int) {
        holder.bindLabourInfo(labourDetails[position])
    }
}
