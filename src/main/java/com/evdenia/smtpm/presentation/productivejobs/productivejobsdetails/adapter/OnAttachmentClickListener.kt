/*
 * Callback that AttachmentRecyclerViewAdapter calls with the tapped row's position and attachment.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter

import com.evdenia.smtpm.data.model.jobs.JobDetailAttachmentResponse

interface OnAttachmentClickListener {
    fun onItemClick(position: Int, attachment: JobDetailAttachmentResponse)
}
