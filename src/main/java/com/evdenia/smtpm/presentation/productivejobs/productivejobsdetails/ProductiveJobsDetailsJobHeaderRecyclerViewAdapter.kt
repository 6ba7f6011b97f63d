/*
 * A RecyclerView adapter that lists job header rows. Each row is one title built from a
 * JobDetailEntity's series, work-order number, year and job id. It owns the mutable list passed at
 * construction and replaces that list's contents through swapData with a full refresh. getItems
 * exposes that same list.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity

class ProductiveJobsDetailsJobHeaderRecyclerViewAdapter(
    private var productiveJobsList: MutableList<JobDetailEntity>
) : RecyclerView.Adapter<ProductiveJobsDetailsJobHeaderRecyclerViewAdapter.ProductiveJobsDetailsJobHeaderRecyclerViewHolder>() {

    inner class ProductiveJobsDetailsJobHeaderRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the title view is looked up, once per inflated row, since binding sets nothing
         * else.
         */
        private val jobHeaderTitle = itemView.findViewById<TextView>(R.id.contentProductiveJobsDetailsJobHeaderTitle)
        val context: Context = itemView.context

        fun bindJobInfo(jobInfo: JobDetailEntity) {
            // The title is written only when idSerie is non-null. The other parts are interpolated
            // as they are, so a null one prints as "null". For example, idSerie A, numOT 12,
            // yearOT 24 and idJob 3 give "A / 12 / 24 - 3".
            if (jobInfo.idSerie != null) {
                jobHeaderTitle.text = "${jobInfo.idSerie} / ${jobInfo.numOT} / ${jobInfo.yearOT} - ${jobInfo.idJob}"
            }
        }
    }

    //--------------------------------------------------------------------------------------------//
    //region OVERRIDE METHODS
    //--------------------------------------------------------------------------------------------//
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductiveJobsDetailsJobHeaderRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.content_productive_jobs_details_job_header,
            parent, false)
        return ProductiveJobsDetailsJobHeaderRecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ProductiveJobsDetailsJobHeaderRecyclerViewHolder,
        position: Int
    ) {
        // Position indexes straight into the backing list, so the list and getItemCount always
        // refer to the same data.
        holder.bindJobInfo(productiveJobsList[position])
    }

    override fun getItemCount(): Int = productiveJobsList.size
    //endregion

    //--------------------------------------------------------------------------------------------//
    //region ADAPTER-CUSTOM-METHODS
    //--------------------------------------------------------------------------------------------//
    fun swapData(newUnproductiveJobsList: ArrayList<JobDetailEntity>) {
        productiveJobsList.clear()
        productiveJobsList.addAll(newUnproductiveJobsList)
        notifyDataSetChanged()
    }

    /**
     * Behaves the same for a general MutableList argument.
     */
    fun swapData(newUserJobInfoList: MutableList<JobDetailEntity>) {
        productiveJobsList.clear()
        productiveJobsList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, and its contents change whenever swapData runs.
     */
    fun getItems(): List<JobDetailEntity> = productiveJobsList
    //endregion
}
