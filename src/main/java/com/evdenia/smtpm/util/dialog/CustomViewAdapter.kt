/*
 * Feeds a fixed list of comments to a RecyclerView, inflating one item_comments row per entry and
 * filling it through CustomViewViewHolder.
 */
package com.evdenia.smtpm.util.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.CommentsEntity

class CustomViewAdapter(val comments: List<CommentsEntity>):RecyclerView.Adapter<CustomViewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return CustomViewViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_comments,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CustomViewViewHolder, position: Int) {
        // Only the last position passes true, so the final row hides its separator. With three
        // comments, only position 2 does.
        holder.bind(comments[position], position==comments.size-1)
    }
}
