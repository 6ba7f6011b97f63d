/*
 * Renders one pending-signature row, or a placeholder when given null. bind switches every field
 * between the no-items message and the document details. It fills the description, the formatted
 * discharge date and a label derived from documentKey. It also wires the description icon to
 * onPreviewClick and the discharge-date icon to onSignedClick on the shared listener.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignature
import com.evdenia.smtpm.databinding.ItemDocumentPendingSignatureBinding
import com.evdenia.smtpm.util.formatDate

class DocumentPendingViewHolder(
    val binding: ItemDocumentPendingSignatureBinding,
    private val onPreviewClickListener: OnPreviewClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null document means placeholder mode: only noItems stays visible, and no text is written.
     */
    fun bind(document: DocumentsPendingSignature?) {
        binding.noItems.visibility = if (document == null) View.VISIBLE else View.GONE
        binding.descriptionTitle.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.description.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.dischargeDateTitle.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.dischargeDate.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.OTTitle.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.OT.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.imgDescription.visibility = if (document == null) View.GONE else View.VISIBLE
        binding.imgDischargeDate.visibility = if (document == null) View.GONE else View.VISIBLE

        if (document != null) {
            binding.description.text = document.description
            binding.dischargeDate.text = formatDate(document.dischargeDate)
            // documentKey must split on "-" into at least six parts, because parts 2 to 5 build
            // the label. For example, "a-b-c-d-e-f" shows "c/d/e-f", and a key with fewer parts
            // throws IndexOutOfBoundsException.
            val fields = document.documentKey.split("-")
            binding.OT.text = "${fields[2]}/${fields[3]}/${fields[4]}-${fields[5]}"
        }

        // Listeners are replaced on every bind, so a recycled holder never reports an earlier
        // document; in placeholder mode a tap does nothing.
        binding.imgDescription.setOnClickListener {
            document?.let {
                onPreviewClickListener.onPreviewClick(it)
            }
        }
        binding.imgDischargeDate.setOnClickListener {
            document?.let {
                onPreviewClickListener.onSignedClick(it)
            }
        }
    }
}
