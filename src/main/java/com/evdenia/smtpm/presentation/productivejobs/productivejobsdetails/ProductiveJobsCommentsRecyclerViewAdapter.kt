/*
 * A RecyclerView adapter that shows job comments, one row per JobCommentEntity, with the comment
 * text and the date it was added. It keeps the mutable list it was constructed with and changes it
 * in place. swapData clears and refills that list and then redraws every row. getItems returns the
 * same live list, not a copy, so callers see later swaps.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobCommentEntity
import java.text.SimpleDateFormat

class ProductiveJobsCommentsRecyclerViewAdapter(
    private var comments: MutableList<JobCommentEntity>
) : RecyclerView.Adapter<ProductiveJobsCommentsRecyclerViewAdapter.ProductiveJobsCommentsRecyclerViewHolder>() {

    /**
     * Looks up both TextViews once per inflated row, so rebinding a recycled row only sets text.
     */
    inner class ProductiveJobsCommentsRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val commentTextView = itemView.findViewById<TextView>(R.id.contentProductiveJobsDetailsCommentDescription)
        private val commentDateTextView = itemView.findViewById<TextView>(R.id.contentProductiveJobsDetailsCommentDate)
        val context: Context = itemView.context

        fun bindJobInfo(comment: JobCommentEntity) {
            // Pattern gives two-digit day, month and year followed by 24-hour hours and minutes,
            // for example "05/03/24 14:07". The default locale and time zone apply, and a new
            // formatter is built on each bind.
            val dateFormat = SimpleDateFormat("dd/MM/yy HH:mm")

            // A null comment skips the assignment, leaving whatever text the view already holds.
            comment.comment?.let {
                commentTextView.text = it
            }

            // A null dateAdded is skipped in the same way; a non-null value is handed to the
            // formatter as it is.
            comment.dateAdded?.let {
                commentDateTextView.text = dateFormat.format(it)
            }
        }
    }

    //--------------------------------------------------------------------------------------------//
    //region OVERRIDE METHODS
    //--------------------------------------------------------------------------------------------//
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductiveJobsCommentsRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.content_productive_jobs_details_comment, parent, false
        )
        return ProductiveJobsCommentsRecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ProductiveJobsCommentsRecyclerViewHolder,
        position: Int
    ) {
        holder.bindJobInfo(comments[position])
    }

    override fun getItemCount(): Int = comments.size
    //endregion

    //--------------------------------------------------------------------------------------------//
    //region ADAPTER-CUSTOM-METHODS
    //--------------------------------------------------------------------------------------------//
    fun swapData(newCommentsList: ArrayList<JobCommentEntity>) {
        comments.clear()
        comments.addAll(newCommentsList)
        notifyDataSetChanged()
    }

    /**
     * Behaves the same as the ArrayList overload, for any MutableList argument.
     */
    fun swapData(newCommentsList: MutableList<JobCommentEntity>) {
        comments.clear()
        comments.addAll(newCommentsList)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so a caller holding the result sees the contents change
     * after each swapData.
     */
    fun getItems(): List<JobCommentEntity> = comments
    //endregion
}
