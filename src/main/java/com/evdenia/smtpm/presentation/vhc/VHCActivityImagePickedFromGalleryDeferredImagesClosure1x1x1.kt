/*
 * Suspend block that decodes one gallery image and returns it paired with its Uri. It returns null
 * when getFileSizeFromUri is not below maxSizeFile, so oversized files are never opened or
 * decoded.
 */
package com.evdenia.smtpm.presentation.vhc

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope

/*  Imagen seleccionada desde la galería del teléfono. */
internal class VHCActivityImagePickedFromGalleryDeferredImagesClosure1x1x1(
    private val activity: VHCActivity,
    private val uri: Uri
) : suspend (CoroutineScope) -> Pair<Bitmap, Uri>? {

    override suspend fun invoke(scope: CoroutineScope): Pair<Bitmap, Uri>? {
        with(activity) {
            if (this.getFileSizeFromUri(uri) < maxSizeFile) {
                val imageStream = contentResolver.openInputStream(uri)
                val image = BitmapFactory.decodeStream(imageStream)
                // The stream is closed once decoding has finished, and a null stream is skipped.
                imageStream?.close()
                return image to uri
            }
            return null
        }
    }
}
