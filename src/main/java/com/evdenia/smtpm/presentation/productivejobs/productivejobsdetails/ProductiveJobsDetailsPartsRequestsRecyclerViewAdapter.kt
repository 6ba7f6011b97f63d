/*
 * Renders a job's parts requests in a RecyclerView. Each WorkShopOrderEntity becomes a row with
 * its PB id, reference, description and formatted quantity, plus a status swatch coloured from the
 * entity's backgroundColor string. The adapter owns one mutable list that getItemCount and
 * onBindViewHolder read. swapData replaces that list's contents in place and triggers a full
 * rebind, and getItems returns the same list.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderEntity
import com.evdenia.smtpm.util.convertStockToString

class ProductiveJobsDetailsPartsRequestsRecyclerViewAdapter(private var partsRequests: MutableList<WorkShopOrderEntity>) :
    RecyclerView.Adapter<ProductiveJobsDetailsPartsRequestsRecyclerViewAdapter.ProductiveJobsDetailsPartsRequestsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductiveJobsDetailsPartsRequestsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent
        // provides the layout params.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.content_productive_jobs_details_job_content_part_request,
                    parent,
                    false
                )
        return ProductiveJobsDetailsPartsRequestsViewHolder(
            view
        )
    }

    inner class ProductiveJobsDetailsPartsRequestsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var pbTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsContentPB)
        private var referenceTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsContentReference)
        private var descriptionTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsContentDescription)
        private var quantityTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsContentQuantity)
        /**
         * This view works only as a colour indicator: bindJobInfo sets its background and never
         * its text.
         */
        private var statusTextView: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsContentStatus)
        val context: Context = itemView.context

        /**
         * A null field leaves its view untouched, so on a recycled holder it keeps showing the
         * value from the request bound there before.
         */
        fun bindJobInfo(partRequest: WorkShopOrderEntity) {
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
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so "#FF0000" gives
            // opaque red. A string it cannot parse makes it throw IllegalArgumentException. A null
            // colour skips this step, and the swatch keeps its earlier background.
            partRequest.backgroundColor?.let {
                statusTextView.setBackgroundColor(Color.parseColor(it))
            }
        }

    }

    override fun getItemCount(): Int = partsRequests.size

    /**
     * This overload is chosen for arguments typed as ArrayList; like the List version, it clears
     * the list, copies in the new items and redraws every row.
     */
    fun swapData(newUnproductiveJobsList: ArrayList<WorkShopOrderEntity>) {
        partsRequests.clear()
        partsRequests.addAll(newUnproductiveJobsList)
        notifyDataSetChanged()
    }

    fun swapData(newPartsRequests: List<WorkShopOrderEntity>) {
        partsRequests.clear()
        partsRequests.addAll(newPartsRequests)
        notifyDataSetChanged()
    }

    fun getItems(): List<WorkShopOrderEntity> = partsRequests

    /**
     * RecyclerView supplies a position from 0 until getItemCount(), so the index read matches the
     * list that the last swapData filled.
     */
    override fun onBindViewHolder(
        holder: ProductiveJobsDetailsPartsRequestsViewHolder,
        position: Int
    ) {
        holder.bindJobInfo(partsRequests[position])
    }
}
