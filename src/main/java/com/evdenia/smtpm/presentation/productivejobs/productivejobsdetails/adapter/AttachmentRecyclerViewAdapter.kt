/*
 * Lists a job's attachments, each with its name and an icon chosen from its MIME type, and reports
 * taps to the OnAttachmentClickListener given at construction. swapData replaces the adapter's own
 * list and redraws every row. Rows read from that list by position.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailAttachmentResponse
import com.evdenia.smtpm.databinding.AttachmentItemBinding

class AttachmentRecyclerViewAdapter(
    private val listener: OnAttachmentClickListener
) : RecyclerView.Adapter<AttachmentRecyclerViewAdapter.AttachmentViewHolder>() {

    private val attachments: MutableList<JobDetailAttachmentResponse> = ArrayList()

    inner class AttachmentViewHolder(private val binding: AttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAttachment(attachment: JobDetailAttachmentResponse) {
            binding.attachmentName.text = attachment.name
            binding.icAttachment.setImageResource(iconFor(attachment))
            binding.root.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time, and
                // the attachment is taken from the adapter's list at that position.
                listener.onItemClick(adapterPosition, attachments[adapterPosition])
            }
        }
    }

    private fun iconFor(attachment: JobDetailAttachmentResponse): Int {
        // The type is lowercased before prefix matching, so "Image/PNG" gets the image icon. A
        // type matching no prefix, including an empty one, gets the generic file icon.
        val mimeType = attachment.mimeType.lowercase()
        return when {
            mimeType.startsWith("application/pdf") -> R.drawable.ic_attachment_pdf
            mimeType.startsWith("image/") -> R.drawable.ic_attachment_image
            mimeType.startsWith("video/") -> R.drawable.ic_attachment_video
            else -> R.drawable.ic_attachment_file
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = AttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bindAttachment(attachments[position])
    }

    override fun getItemCount(): Int = attachments.size

    fun swapData(newAttachments: List<JobDetailAttachmentResponse>) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list do not reach the rows until swapData is called again.
        attachments.clear()
        attachments.addAll(newAttachments)
        notifyDataSetChanged()
    }
}
