/*
 * Supplies a fixed list of pending-signature documents to a RecyclerView. It builds one view
 * holder per row from the item binding and gives each holder the shared click listener. Binding
 * then fills the row and tints it. If the list is empty, the adapter still reports one row, and
 * the holder shows that row as a no-items placeholder.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignature
import com.evdenia.smtpm.databinding.ItemDocumentPendingSignatureBinding

class DocumentPendingAdapter(
    private val documents: List<DocumentsPendingSignature>,
    private val onPreviewClickListener: OnPreviewClickListener
) :
    RecyclerView.Adapter<DocumentPendingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPendingViewHolder {
        val binding =
            ItemDocumentPendingSignatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DocumentPendingViewHolder(binding, onPreviewClickListener)
    }

    override fun getItemCount(): Int {
        // An empty list reports one row instead of zero, so the placeholder has a position to
        // bind: 0 documents gives 1 row, 3 documents give 3.
        return if (documents.isNotEmpty()) documents.size else 1
    }

    override fun onBindViewHolder(holder: DocumentPendingViewHolder, position: Int) {
        val context = holder.binding.itemDocumentPendingSignature.context

        if (documents.isNotEmpty()) {
            holder.bind(documents[position])
            // Rows alternate in colour: positions 0, 2 and 4 get gray_transparent, and 1, 3 and 5
            // stay transparent.
            val color = if (position % 2 == 0) {
                ContextCompat.getColor(context, R.color.gray_transparent)
            } else {
                ContextCompat.getColor(context, R.color.transparent)
            }
            holder.binding.itemDocumentPendingSignature.setBackgroundColor(color)
        } else {
            holder.bind(null)
            // The background is set explicitly because a recycled holder may still carry the
            // shaded colour from an even row.
            holder.binding.itemDocumentPendingSignature.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

    }
}
