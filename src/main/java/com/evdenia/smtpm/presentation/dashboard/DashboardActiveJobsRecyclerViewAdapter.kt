/*
 * Shows a mixed list of active jobs in a RecyclerView, drawing productive and unproductive jobs
 * with separate layouts and holders. getItemViewType picks the type for each position by testing
 * whether the item is a ProductiveJobActiveEntity, onCreateViewHolder inflates the matching layout
 * for that type, and onBindViewHolder repeats the same test before casting the holder, so the two
 * tests must stay in step. Any item that is not productive is cast to ImproductiveJobEntity.
 * swapData replaces the contents in place and redraws every row, and only productive rows report
 * clicks.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.util.formatDate
import com.evdenia.smtpm.util.plateOrVIN
import com.evdenia.smtpm.util.roundTo

/**
 * The list passed in is kept as is, not copied, so swapData clears and refills the caller's own
 * list object.
 */
class DashboardActiveJobsRecyclerViewAdapter(private var userJobInfoList: MutableList<Any>,
                                             private val clickListener: (ProductiveJobActiveEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_PRODUCTIVE = 1
        const val VIEW_TYPE_UNPRODUCTIVE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_PRODUCTIVE) {
            view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_dashboard_activejobs_productive_new, parent, false)
            viewHolder = DashboardActiveProductiveJobsViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_dashboard_activejobs_improductive, parent, false)
            viewHolder = DashboardActiveImprodutiveJobsViewHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int = userJobInfoList.size

    /**
     * Clears the list, copies in the new items, then calls notifyDataSetChanged so every visible
     * row is bound again; this overload is chosen for ArrayList arguments.
     */
    fun swapData(newUserJobInfoList: ArrayList<Any>) {
        userJobInfoList.clear()
        userJobInfoList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    fun swapData(newUserJobInfoList: List<Any>){
        userJobInfoList.clear()
        userJobInfoList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so later swaps change what the caller holds.
     */
    fun getItems():List<Any>{
        return userJobInfoList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type test as getItemViewType, so a productive item always lands in a
        // productive holder and the cast holds.
        if (userJobInfoList[position] is ProductiveJobActiveEntity) {
            (holder as DashboardActiveProductiveJobsViewHolder).bind((userJobInfoList[position] as ProductiveJobActiveEntity), clickListener)

        } else {
            (holder as DashboardActiveImprodutiveJobsViewHolder).bind((userJobInfoList[position] as ImproductiveJobEntity))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of [productive job, unproductive job] gives types 1 and 2, which
        // onCreateViewHolder maps to the two layouts.
        return if (userJobInfoList[position] is ProductiveJobActiveEntity) VIEW_TYPE_PRODUCTIVE else VIEW_TYPE_UNPRODUCTIVE
    }


    inner class DashboardActiveProductiveJobsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var jobTextTextView: TextView
        private var jobDescriptionTextView: TextView
        private var plateTextTextView: TextView

        private var startTimeTextView: TextView
        private var cicleTextView: TextView
        private var passsedTimTextView: TextView

        private var assignedTimeTextView: TextView
        private var accumulatedTimeTextView: TextView
        private var availableTimTextView: TextView
        private var availableTimeProgressBar: ProgressBar
        /**
         * Needed to load the XHOURS format string for the four hour fields.
         */
        val context: Context = itemView.context

        init {
            jobTextTextView = itemView.findViewById(R.id.contentDashboardActiveJobsText)
            jobDescriptionTextView = itemView.findViewById(R.id.contentDashboardActiveJobsJobDescription)
            plateTextTextView = itemView.findViewById(R.id.contentDashboardActiveJobsPlate)

            startTimeTextView = itemView.findViewById(R.id.contentDashboardActiveJobsAssignedStartTimeValue)
            cicleTextView = itemView.findViewById(R.id.contentDashboardActiveJobsAssignedCicleValue)
            passsedTimTextView = itemView.findViewById(R.id.contentDashboardActiveJobsPassedTimeValue)

            assignedTimeTextView = itemView.findViewById(R.id.contentDashboardActiveJobsAssignedTimeValue)
            accumulatedTimeTextView = itemView.findViewById(R.id.contentDashboardActiveJobsAccumulatedTimeValue)
            availableTimTextView = itemView.findViewById(R.id.contentDashboardActiveJobsAvailableTimeValue)
            availableTimeProgressBar = itemView.findViewById(R.id.contentDashboardActiveJobsAvailableTimeProgress)

        }

        /**
         * Fills the header as idSerie/numOT/yearOT-idJob, and the vehicle line as the result of
         * plateOrVIN plus " - brand" and " range" only when those are not null, e.g. "1234ABC -
         * Brand Range". The four times are rounded to two decimals and put into the XHOURS text.
         */
        fun bind(jobInfo: ProductiveJobActiveEntity, clickListener: (ProductiveJobActiveEntity) -> Unit) {
            jobTextTextView.text = "${jobInfo.idSerie}/${jobInfo.numOT}/${jobInfo.yearOT}-${jobInfo.idJob}"
            jobDescriptionTextView.text = jobInfo.description
            var plateString = plateOrVIN(jobInfo.plate, jobInfo.vin)
            if (jobInfo.brandName != null) plateString += " - ${jobInfo.brandName}"
            if (jobInfo.rangeName != null) plateString += " ${jobInfo.rangeName}"
            plateTextTextView.text = plateString

            startTimeTextView.text = formatDate("${jobInfo.startedOn}")
            cicleTextView.text = jobInfo.cicle
            passsedTimTextView.text = String.format(context.getString(R.string.XHOURS), "${jobInfo.passedTime?.roundTo(2)}")

            assignedTimeTextView.text = String.format(context.getString(R.string.XHOURS), "${jobInfo.assignedTime?.roundTo(2)}")
            accumulatedTimeTextView.text = String.format(context.getString(R.string.XHOURS), "${jobInfo.accumulatedTime?.roundTo(2)}")
            availableTimTextView.text = String.format(context.getString(R.string.XHOURS), "${jobInfo.availableTime?.roundTo(2)}")

            // set color of the progress bar
            jobInfo.color.let {
                // Only a non-empty colour tints the bar; Color.parseColor accepts forms such as
                // "#RRGGBB" and throws IllegalArgumentException for text it cannot read. The cast
                // needs the bar's drawable to be a LayerDrawable with a second layer, the progress
                // layer, which is tinted with SRC_IN.
                if (it != "") {

                    val progress = availableTimeProgressBar.progressDrawable
                    val layers = progress as LayerDrawable
                    // Background
                    layers.getDrawable(0)
                    // Progress
                    layers.getDrawable(1).setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)

                }

            }
            // Set again on every bind, so a recycled row reports the job it now shows rather than
            // the one it held before.
            itemView.setOnClickListener { clickListener(jobInfo) }
        }

    }

    /**
     * Unproductive rows show only one line of text and get no click listener.
     */
    private inner class DashboardActiveImprodutiveJobsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var jobTextTextView: TextView

        init {
            jobTextTextView = itemView.findViewById(R.id.contentDashboardActiveJobsImproductiveJobText)
        }


        fun bind(jobInfo: ImproductiveJobEntity) {
            // Joins the job id and its description with a single space.
            jobTextTextView.text = jobInfo.idImproductiveJob + " " + jobInfo.description
        }

    }
}
