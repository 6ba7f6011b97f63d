/*
 * Shows a list of ImproductiveJobEntity rows, each with a description and a checkbox, and reports
 * every check change to the listener passed in. A check writes the new state into the entity
 * itself, so the list returned by getItems holds the user's selections. Both swapData overloads
 * replace the backing list's contents in place and redraw every row.
 */
package com.evdenia.smtpm.presentation.improductive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity

class ImproductiveJobsRecyclerViewAdapter(
    private var improductiveJobsList: MutableList<ImproductiveJobEntity>,
    private var onItemClickListener: OnItemViewClickListener
) : RecyclerView.Adapter<ImproductiveJobsRecyclerViewAdapter.ImproductiveJobsViewHolder>() {

    inner class ImproductiveJobsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var jobText: TextView = itemView.findViewById(R.id.contentImproductiveJobsJobDescription)
        private var jobCheckbox: CheckBox = itemView.findViewById(R.id.contentImproductiveJobsJobCheckbox)
        val context: Context = itemView.context

        /**
         * Runs on every bind, including when a recycled holder gets a different job, so both
         * listeners are set again each time to capture the current jobInfo.
         */
        fun bindJobInfo(jobInfo: ImproductiveJobEntity) {

            if (jobInfo.description != null)
                jobText.text = jobInfo.description

            // Detach the listener so restoring the checked state doesn't fire it
            jobCheckbox.setOnCheckedChangeListener(null)

            jobCheckbox.isChecked = jobInfo.selected

            // The colour follows the stored selection, so a job that is already selected shows
            // light_orange before any tap.
            updateBackgroundColor(checked = jobInfo.selected)

            // The entity is updated first, then the listener is told, then the row is recoloured.
            // The listener's Boolean return value is ignored.
            jobCheckbox.setOnCheckedChangeListener { _, isChecked ->
                jobInfo.selected = isChecked
                onItemClickListener.onItemClick(jobInfo, isChecked)
                updateBackgroundColor(isChecked)
            }

            // A tap anywhere on the row toggles the checkbox, which fires the listener above. Row
            // taps and checkbox taps therefore take the same path.
            itemView.setOnClickListener {
                jobCheckbox.isChecked = !jobCheckbox.isChecked
            }
        }

        private fun updateBackgroundColor(checked: Boolean) {
            if (checked)
                itemView.setBackgroundColor(context.getColor(R.color.light_orange))
            else
                itemView.setBackgroundColor(context.getColor(R.color.backgroud_item_cardview))
        }
    }

    interface OnItemViewClickListener {
        /**
         * jobInfo arrives typed as Any, so implementations must cast it back to
         * ImproductiveJobEntity.
         */
        fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImproductiveJobsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.content_improductive_jobs_joblist, parent, false)
        return ImproductiveJobsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return improductiveJobsList.size
    }

    fun swapData(newImproductiveJobsList: ArrayList<ImproductiveJobEntity>) {
        // The list is cleared and refilled, not replaced, so a reference taken from getItems stays
        // the same object and sees the new rows.
        improductiveJobsList.clear()
        improductiveJobsList.addAll(newImproductiveJobsList)
        notifyDataSetChanged()
    }

    fun swapData(newUserJobInfoList: List<ImproductiveJobEntity>) {
        improductiveJobsList.clear()
        improductiveJobsList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, not a copy. Changes made to it appear on screen only
     * after the adapter is notified.
     */
    fun getItems(): MutableList<ImproductiveJobEntity>
        {return improductiveJobsList}

    override fun onBindViewHolder(holder: ImproductiveJobsViewHolder, position: Int) {
        holder.bindJobInfo(improductiveJobsList[position])
    }

}
