/*
 * Shows a list of VHCFile items as thumbnails and lets the user open an image in an edit screen or
 * remove an item. Tapping an image launches an activity-result contract with the file URI and
 * adapter position. When a result bundle returns, its path and position are stored and updateImage
 * swaps the old file for the edited one at that index. The caller's list is changed in place by
 * addItem and the delete button, and onPositionUpdate is called after a delete and when addItem
 * finds a duplicate.
 */
package com.evdenia.smtpm.presentation.vhc.adapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.vhc.VHCFile
import com.evdenia.smtpm.databinding.ContentEnviarmultimediaBinding
import com.evdenia.smtpm.presentation.editphoto.EditPhotoContract
import com.evdenia.smtpm.presentation.vhc.listTemporalFiles
import com.evdenia.smtpm.util.VHCFileType
import java.io.File

class VHCImagesRecyclerViewAdapter(
    val context: AppCompatActivity,
    private val sendMediaFile: ArrayList<VHCFile>,
    private var onPositionUpdate: OnPositionUpdate
) : RecyclerView.Adapter<VHCImagesRecyclerViewAdapter.VHCImageViewHolder>() {

    /**
     * Callback the owner implements. It carries no arguments, so the owner must read the list or
     * adapter itself to see what changed.
     */
    interface OnPositionUpdate {
        fun positionUpdate()
    }

    /**
     * Path and list index from the last edit result. The result callback sets both just before
     * updateImage reads them.
     */
    private lateinit var pathEditedImage: String
    private var positionEditedImage: Int = 0

    //Activity Result Edit Image
    private var resultEditImage = context.registerForActivityResult(EditPhotoContract()) { bundleOut ->
        if (bundleOut != null) {
            // A null bundle skips the update entirely. A bundle without PATH_EDITED_IMAGE_SELECTED
            // throws at the !! here.
            listTemporalFiles.add(File(bundleOut.getString(PATH_EDITED_IMAGE_SELECTED)!!))
            pathEditedImage = bundleOut.getString(PATH_EDITED_IMAGE_SELECTED)!!
            // Reads the same "positionImage" key that bindSendImage writes into the launch bundle.
            positionEditedImage = bundleOut.getInt("positionImage")
            updateImage()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHCImageViewHolder {
        return VHCImageViewHolder(
            ContentEnviarmultimediaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context
        )
    }

    override fun getItemCount(): Int {
        return sendMediaFile.size
    }

    inner class VHCImageViewHolder
    (val binding: ContentEnviarmultimediaBinding, val context: AppCompatActivity) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        private val image = binding.contentEnviarMultimediaImagen
        private val deleteImage = binding.contentEnviarMultimediaEliminarImagen

        fun bindSendImage(fileToSend: VHCFile, position: Int) {
            // Falls back to the thumbnail when image is null. For example, a video item without an
            // image shows its thumbnail.
            Glide.with(context)
                .load(fileToSend.image ?: fileToSend.thumbnail)
                .into(image)
            image.setOnClickListener {
                // Videos are not sent to the editor; only a toast is shown.
                if(fileToSend.fileType == VHCFileType.VIDEO) {
                    Toast.makeText(context, context.getString(R.string.MESSAGE_CLICK_IMAGE_VIDEO), Toast.LENGTH_SHORT).show()
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable(URI_IMAGE, Uri.fromFile(fileToSend.image))
                    bundle.putInt("positionImage", adapterPosition) // the bound position goes stale, as for delete
                    resultEditImage.launch(bundle)
                }
            }
            deleteImage.setOnClickListener {
                // The bound position goes stale once an upload has removed an earlier item
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // With three items, removing index 1 moves the last item to index 1. The full
                    // refresh rebinds every row so each row's later clicks read the new positions.
                    sendMediaFile.removeAt(currentPosition)
                    notifyDataSetChanged()
                    onPositionUpdate.positionUpdate()
                }
            }
        }
    }

    /**
     * Inserts newFile at position unless an item with the same video file (for VIDEO entries) or
     * the same image file (for others) is already listed. On a match, the owner is notified and
     * nothing is inserted. Null files never match. position must lie in 0..size, or add throws.
     */
    fun addItem(newFile: VHCFile, position: Int) {
        var isEnqueued = false
        for(file in sendMediaFile) {
            if(file.fileType == VHCFileType.VIDEO) {
                if (file.video != null && file.video == newFile.video) {
                    isEnqueued = true
                    onPositionUpdate.positionUpdate()
                }
            } else {
                if (file.image != null && file.image == newFile.image) {
                    isEnqueued = true
                    onPositionUpdate.positionUpdate()
                    break
                }
            }
        }
        if (!isEnqueued) {
            sendMediaFile.add(position, newFile)
            notifyItemInserted(position)
        }
    }

    /**
     * The old image is removed from listTemporalFiles and deleted from disk, then replaced by the
     * edited file. The item is marked EDITED_IMAGE and only that row is refreshed.
     * positionEditedImage must still point at the item that was sent for editing.
     */
    private fun updateImage() {
        val file = sendMediaFile[positionEditedImage]
        val filePath = file.image
        if (listTemporalFiles.contains(filePath)) {
            listTemporalFiles.remove(filePath)
        }
        filePath?.delete()
        file.fileType = VHCFileType.EDITED_IMAGE
        file.image = File(pathEditedImage)
        notifyItemChanged(positionEditedImage)
    }

    override fun onBindViewHolder(holder: VHCImageViewHolder, position: Int) {
        // This local shadows the list field and holds only this row's item.
        val sendMediaFile = sendMediaFile[position]
        holder.bindSendImage(
            sendMediaFile,
            position
        )
    }
}
