/*
 * A LinearLayout that inflates dialog_comments into itself when it is constructed and then shows a
 * single message, hiding it when the message is blank.
 */
package com.evdenia.smtpm.util.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdenia.smtpm.R

class CustomDialog(context: Context):
    LinearLayout(context) {

    fun setData(message: String?) {
        val tvMessage = findViewById<TextView>(R.id.tvMessage)!!
        // Only a non-null message that is empty after trimming hides the view; a null message
        // leaves it visible.
        tvMessage.visibility = if (message?.trim()?.isEmpty() == true) View.GONE else View.VISIBLE
        // The text is reassigned only when the message differs from the last one set. Because
        // currentMessage starts as null, a first call with null sets nothing.
        if (message != currentMessage) {
            tvMessage.text = message
            currentMessage = message
        }
    }

    private var currentMessage: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_comments, this, true)
    }
}
