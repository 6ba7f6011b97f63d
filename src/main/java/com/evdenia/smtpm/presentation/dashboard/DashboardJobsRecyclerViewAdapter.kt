/*
 * Renders assigned jobs as RecyclerView rows. Each row shows a bold job identifier followed by the
 * description, the plate or VIN digits, the assigned hours and date, and a collapsible block of
 * observations and comments. The adapter holds a list of Any, and only
 * ProductiveJobAsssignedEntity items fill a row. Tapping a row passes the job and its bound
 * position to the caller's listener. update swaps one item and rebinds just that row, so a changed
 * isVisible flag expands or collapses it through checkVisibility.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.CommentsEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.util.plateOrLastVINDigits
import com.evdenia.smtpm.util.roundTo
import com.evdenia.smtpm.util.setDrawableStart
import com.evdenia.smtpm.util.dialog.CustomViewAdapter

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list passed in here is the backing store itself: both swapData overloads clear and refill
 * this same instance rather than replacing it.
 */
class DashboardJobsRecyclerViewAdapter(
    private var userJobInfoList: MutableList<Any>,
    private val clickListener: (job: ProductiveJobAsssignedEntity?, position: Int) -> Unit,
) :
    RecyclerView.Adapter<DashboardJobsRecyclerViewAdapter.DashboardJobsViewHolder>() {
    /**
     * Kotlin picks this overload for ArrayList arguments and the List one otherwise, and both
     * behave the same. Passing the backing list itself, such as the result of getItems, leaves it
     * empty, because clear runs before addAll reads it.
     */
    fun swapData(newUserJobInfoList: ArrayList<Any>) {
        this.userJobInfoList.clear()
        this.userJobInfoList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until getItemCount(), otherwise the list assignment throws
     * IndexOutOfBoundsException before any redraw.
     */
    fun update(job: ProductiveJobAsssignedEntity, position: Int) {
        userJobInfoList[position] = job
        notifyItemChanged(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DashboardJobsRecyclerViewAdapter.DashboardJobsViewHolder {
        val layout =  R.layout.content_dashboard_assigned_job_new
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return DashboardJobsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return userJobInfoList.size
    }

    override fun onBindViewHolder(holder: DashboardJobsViewHolder, position: Int) {
        holder.bindJobInfo(userJobInfoList[position], clickListener, position)
    }

    fun swapData(newUserJobInfoList: List<Any>) {
        this.userJobInfoList.clear()
        this.userJobInfoList.addAll(newUserJobInfoList)
        this.notifyDataSetChanged()
    }

    /**
     * Returns the backing list, not a copy, so later swapData and update calls show through it.
     */
    fun getItems(): List<Any> {
        return userJobInfoList
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    inner class DashboardJobsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var jobText: TextView = itemView.findViewById(R.id.contentDashboardAssignedJobsJobDescription)

        private var jobAssignedHous: TextView = itemView.findViewById(R.id.contentDashboardAssignedJobsJobAssignedTime)

        private var jobPlate: TextView = itemView.findViewById(R.id.contentDashboardAssignedJobsJobAssignedPlate)

        private var jobAssignedDate: TextView = itemView.findViewById(R.id.contentDashboardAssignedJobsJobAssignedDate)
        private val context: Context = itemView.context
        private val tvComments: TextView = itemView.findViewById(R.id.tvComments)
        private val rvComments: RecyclerView = itemView.findViewById(R.id.rvComments)
        private val tvObservationTitle: TextView = itemView.findViewById(R.id.tvObservationsTitle)
        private val tvObservationOt: TextView = itemView.findViewById(R.id.tvObservationJob)
        private val tvObservation: TextView = itemView.findViewById(R.id.tvObservation)

        fun bindJobInfo(
            jobInfo: Any,
            clickListener: (job: ProductiveJobAsssignedEntity?, position: Int) -> Unit,
            position: Int,
        ) {
            // Built on each bind; it gives two-digit day, month and year, then 24-hour hours and
            // minutes.
            val df = SimpleDateFormat(
                "dd/MM/yy HH:mm", Locale("Es")
            )
            // Any other item type binds nothing, so the row's views and click listener stay as
            // they were.
            if(jobInfo is ProductiveJobAsssignedEntity) {
                val ssb = SpannableStringBuilder()
                val bss = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                ssb.append("${jobInfo.idSerie}/${jobInfo.numOT}/${jobInfo.yearOT}-${jobInfo.idJob}")
                // start is 0 because the builder is new, so the bold span covers only the
                // series/OT/year-job identifier and not the description appended next.
                ssb.setSpan(bss, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // A null or blank description leaves just the identifier and a trailing space.
                ssb.append(" ").append(jobInfo.description?.trim().orEmpty())
                jobText.text = ssb
                jobPlate.text = plateOrLastVINDigits(jobInfo.plate, jobInfo.VIN)
                // A null assignedHours becomes the text "null" in the format, because toString on
                // a null receiver returns that string.
                jobAssignedHous.text = String.format(
                    context.getString(R.string.XHOURS),
                    jobInfo.assignedHours?.roundTo(2).toString()
                )
                // Only a non-null date writes the field; otherwise the TextView keeps its current
                // text.
                jobInfo.assignedDate?.let { jobAssignedDate.text = df.format(it) }
                // set to empty to clear recyclerview
                rvComments.adapter = CustomViewAdapter(listOf())
                // The lambda captures the position at bind time, and that is the value the
                // listener receives.
                itemView.setOnClickListener { clickListener(jobInfo, position) }
                // The collapsed arrow is set first; checkVisibility switches it to the up arrow
                // only when the block is shown.
                jobText.setDrawableStart(R.drawable.down_arrow)
                return checkVisibility(
                    jobInfo.isVisible,
                    jobInfo.comments,
                    jobInfo.observationsJobs,
                    jobInfo.observationsOT
                )
            }
        }

        /**
         * The observation and comment views show only when comments is non-empty and isVisible is
         * true. With null or empty comments, everything is hidden even if observation texts exist.
         * Texts and the comments adapter are filled only in the shown case.
         */
        private fun checkVisibility(
            isVisible: Boolean,
            comments: List<CommentsEntity>?,
            observationsJobs: String?,
            observationsOT: String?
        ) {
            if (comments.isNullOrEmpty()) {
                jobText.setDrawableStart(R.drawable.down_arrow)
                tvObservationTitle.visibility = View.GONE
                tvObservationOt.visibility = View.GONE
                tvObservation.visibility = View.GONE
                tvComments.visibility = View.GONE
                rvComments.visibility = View.GONE
            } else {
                tvObservationTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
                tvObservationOt.visibility = if (isVisible) View.VISIBLE else View.GONE
                tvObservation.visibility = if (isVisible) View.VISIBLE else View.GONE
                tvComments.visibility = if (isVisible) View.VISIBLE else View.GONE
                rvComments.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    jobText.setDrawableStart(R.drawable.up_arrow)
                    tvObservation.text = observationsJobs
                    tvObservationOt.text = observationsOT
                    // Replaces the empty adapter set during bind with the job's comments.
                    rvComments.adapter = CustomViewAdapter(comments)
                }
            }
        }
    }
}
