/*
 * Holds one comment row's views, looked up once when the holder is built, and fills them with a
 * comment's user name, formatted date and text.
 */
package com.evdenia.smtpm.util.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.CommentsEntity
import com.evdenia.smtpm.util.formatDate

class CustomViewViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is asserted non-null, so a row layout missing any of these ids throws when the
     * holder is constructed.
     */
    private val user = itemView.findViewById<TextView>(R.id.idUser)!!
    private val date = itemView.findViewById<TextView>(R.id.idDate)!!
    private val comment = itemView.findViewById<TextView>(R.id.idComment)!!
    private val separator = itemView.findViewById<View>(R.id.vSeparator)!!

    fun getItemView():View{
        return itemView
    }

    fun bind(comments:CommentsEntity, clearSeparator: Boolean)
    {
        user.text = comments.userName
        // commentDate is asserted non-null, so binding a comment without a date throws.
        date.text = formatDate(comments.commentDate!!)
        comment.text = comments.comment
        // The row's separator is shown or hidden again on every bind, because recycled rows keep
        // their previous visibility.
        separator.visibility = if(clearSeparator) View.GONE else View.VISIBLE

    }

}
