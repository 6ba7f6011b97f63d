/*
 * Shows a list of job details, one card per JobDetailEntity, and each card holds nested lists for
 * attachments, workshop orders, materials and labour. onCreateViewHolder inflates the job card
 * layout, and onBindViewHolder passes the entity at that position to the view holder's
 * bindJobInfo, which fills the text fields and shows or hides each section. swapData clears and
 * refills one mutable list, then notifyDataSetChanged redraws every row. Each view holder creates
 * its nested adapters once with empty lists, and each bind swaps fresh data into them.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter.AttachmentRecyclerViewAdapter
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter.OnAttachmentClickListener

/**
 * The list given here is stored as it is, so swapData's clear and addAll also change the caller's
 * list object.
 */
class ProductiveJobsDetailsRecyclerViewAdapter(
    private var productiveJobsList: MutableList<JobDetailEntity>,
    private val onAttachmentClickListener: OnAttachmentClickListener
) :
    RecyclerView.Adapter<ProductiveJobsDetailsRecyclerViewAdapter.ProductiveJobsDetailsViewHolder>() {

    //region RecyclerView methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductiveJobsDetailsViewHolder {

        // Passing the parent with attachToRoot false lets the XML layout params apply, while
        // RecyclerView adds the view to the parent itself.
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_productive_jobs_details_job, parent, false)

        return ProductiveJobsDetailsViewHolder(itemView)
    }

    override fun getItemCount(): Int = productiveJobsList.size

    /* Método para cuando se refresque el recyclerview */
    fun swapData(newUnproductiveJobsList: ArrayList<JobDetailEntity>) {
        // The same list object is cleared and refilled rather than replaced, so a list returned
        // earlier by getItems shows the new contents.
        productiveJobsList.clear()
        productiveJobsList.addAll(newUnproductiveJobsList)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /* Método para cuando se refresque el recyclerview */
    fun swapData(newUserJobInfoList: List<JobDetailEntity>) {
        productiveJobsList.clear()
        productiveJobsList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    fun getItems(): List<JobDetailEntity> {
        // Returns the backing list itself behind a read-only type, so later swapData calls change
        // what the caller holds.
        return productiveJobsList
    }

    override fun onBindViewHolder(holder: ProductiveJobsDetailsViewHolder, position: Int) {
        // The position is passed on so that bindJobInfo can treat the first row differently.
        holder.bindJobInfo(productiveJobsList[position], position)
    }
    //endregion

    //region Inner class

    inner class ProductiveJobsDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        //region Variables
        private var attachment: RecyclerView = itemView.findViewById(R.id.attachmentWorkRecyclerView)
        private var attachmentLabel: TextView = itemView.findViewById(R.id.attachmentWorkLabel)

        private var jobOT: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsJobOT)

        private var jobDescription: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsJobDescription)

        private var partsRecycleView: RecyclerView = itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsRecyclerView)
        /**
         * Nested adapters live as long as the view holder and are reused each time it is rebound
         * to a different job.
         */
        private val adapterPartsRequests = ProductiveJobsDetailsPartsRequestsRecyclerViewAdapter(ArrayList())

        private var materialsRecycleView: RecyclerView = itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsRecyclerView)
        private val adapterMaterials = ProductiveJobsDetailsMaterialsRecyclerViewAdapter(ArrayList())

        private var labourRecycleView: RecyclerView = itemView.findViewById(R.id.contentProductiveJobsDetailsLabourRecyclerView)
        private val adapterLabour = ProductiveJobsDetailsLabourRecyclerViewAdapter(ArrayList())

        private var lineJobSeparatorView: View = itemView.findViewById(R.id.contentProductiveJobsDetailsLineSeparador)
        private var noWorkShopOrdersMessage: View = itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage)
        private var noLabourMessage: View = itemView.findViewById(R.id.contentProductiveJobsDetailsLabourNoLabourMessage)
        private var noMaterialsMessage: View = itemView.findViewById(R.id.contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage)

        /**
         * These two views are looked up as nullable, so every use below goes through a safe call.
         */
        private var jobObservationsLbl: TextView? = itemView.findViewById(R.id.contentProductiveJobsDetailsJobObservationsLbl)
        private var jobObservations: TextView? = itemView.findViewById(R.id.contentProductiveJobsDetailsJobObservations)

        private val container: ConstraintLayout = itemView.findViewById(R.id.contentProductiveJobsDetailsJobContainer)

        private var partsRequestsHeaderStatusLbl: TextView =
            itemView.findViewById(R.id.contentProductiveJobsDetailsPartsRequestsHeaderStatus)
        private val context: Context = itemView.context
        /**
         * Being an inner class, the holder can pass the outer adapter's click listener to each
         * attachment adapter.
         */
        private val attachmentWorkAdapter = AttachmentRecyclerViewAdapter(onAttachmentClickListener)

        //endregion

        //region Methods
        fun bindJobInfo(jobInfo: JobDetailEntity, position: Int) {
            attachment.adapter = attachmentWorkAdapter

            // A null attachment list is treated like an empty one, and either hides the attachment
            // list and its label.
            val listAttachments = jobInfo.attachments ?: listOf()
            if (listAttachments.isNotEmpty()) {
                attachmentWorkAdapter.swapData(listAttachments)
                attachment.visibility = View.VISIBLE
                attachmentLabel.visibility = View.VISIBLE
            } else {
                attachment.visibility = View.GONE
                attachmentLabel.visibility = View.GONE
            }

            // For example, idSerie "A", numOT 12, yearOT 5 and idJob 3 give "A / 12 / 5 - 3". A
            // null in the other three fields prints as "null", and a null idSerie leaves the field
            // unwritten.
            jobInfo.idSerie?.let { idSerie ->
                val numOT = jobInfo.numOT
                val yearOT = jobInfo.yearOT
                val idJob = jobInfo.idJob

                val jobOt = "$idSerie / $numOT / $yearOT - $idJob"
                jobOT.text = jobOt

            }

            jobInfo.description?.apply {
                jobDescription.text = this
            }

            // An empty observations string still counts as present and shows the label. Only null
            // hides both views.
            jobInfo.observations?.let() {
                jobObservationsLbl?.visibility = View.VISIBLE
                jobObservationsLbl?.text = context.getString(R.string.JOB_DETAILS_WORK_SHOP_ORDER_JOB_OBSERVATIONS)
                jobObservations?.text = it
                jobObservations?.visibility = View.VISIBLE
            }?: kotlin.run {
                jobObservationsLbl?.visibility = View.GONE
                jobObservations?.visibility = View.GONE
            }

            //region init parts list

            partsRecycleView.apply {
                // A GridLayoutManager with span count 1 lays the rows out as a single vertical
                // column.
                layoutManager = GridLayoutManager(context, 1)
                itemAnimator = DefaultItemAnimator()
                adapter = adapterPartsRequests
            }

            // The empty message is shown first. It changes to the list only for a non-empty list,
            // so null and empty look the same.
            noWorkShopOrdersMessage.visibility = View.VISIBLE
            partsRecycleView.visibility = View.GONE
            jobInfo.workShopOrders?.let { workShopOrders ->
                if (workShopOrders.isNotEmpty()) {

                    // When the first order has no background color, the status header text is
                    // blanked.
                    if (workShopOrders.first().backgroundColor == null) {
                        partsRequestsHeaderStatusLbl.text = ""
                    }
                    // The data is swapped before the list is made visible, so it never shows the
                    // previous job's orders.
                    adapterPartsRequests.swapData(workShopOrders)
                    noWorkShopOrdersMessage.visibility = View.GONE
                    partsRecycleView.visibility = View.VISIBLE
                }
            }
            //endregion

            //region init materials list
            materialsRecycleView.apply {
                layoutManager = GridLayoutManager(context, 1)
                itemAnimator = DefaultItemAnimator()
                adapter = adapterMaterials
            }

            // Same pattern as the workshop orders: the empty message is shown unless there is at
            // least one material line.
            noMaterialsMessage.visibility = View.VISIBLE
            materialsRecycleView.visibility = View.GONE
            jobInfo.materialLines?.let { materialLines ->
                if (materialLines.isNotEmpty()) {
                    adapterMaterials.swapData(materialLines)
                    noMaterialsMessage.visibility = View.GONE
                    materialsRecycleView.visibility = View.VISIBLE
                }
            }
            //endregion

            //region init labour list
            labourRecycleView.apply {
                layoutManager = GridLayoutManager(context, 1)
                itemAnimator = DefaultItemAnimator()
                adapter = adapterLabour
            }

            // Same pattern again for labour lines. Null or empty leaves the no-labour message
            // showing.
            noLabourMessage.visibility = View.VISIBLE
            labourRecycleView.visibility = View.GONE
            jobInfo.labourLines?.let { labourLines ->
                if (labourLines.isNotEmpty()) {
                    adapterLabour.swapData(labourLines)
                    noLabourMessage.visibility = View.GONE
                    labourRecycleView.visibility = View.VISIBLE
                }
            }
            //endregion

            //Quitamos la linea separadora de los botones del header del Job
            if (position == 0) {
                // Only the first card hides the line that separates it from the job header
                // buttons.
                lineJobSeparatorView.visibility = View.GONE
            }

        }

        fun showOrNot(show: Boolean) {
            // GONE removes the whole card from layout, so it takes no space, unlike INVISIBLE.
            container.visibility = if (show) View.VISIBLE else View.GONE
        }
        //endregion
    }
    //endregion
}
