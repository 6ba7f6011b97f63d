/*
 * Suspend block that decodes picked gallery images in parallel on the IO dispatcher. Each decoded
 * image is then passed to manageImage under one shared id, and each image that was skipped shows a
 * size error dialog. A loading dialog stays open for the whole batch.
 */
package com.evdenia.smtpm.presentation.vhc

import android.graphics.BitmapFactory
import android.net.Uri

import com.evdenia.smtpm.R
import com.evdenia.smtpm.util.showSimpleDialog

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/*  Imágenes seleccionadas desde la galería del teléfono. */
internal class VHCActivityPickImageClosure1x1(
    private val activity: VHCActivity,
    private val uris: List<Uri>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            try {
                // One id is made per batch, so every image picked together shares it.
                val randomId = randomString()
                dialogLoading.show()
                // Each Uri gets its own async job, and awaitAll returns the results in the same
                // order as uris.
                val images = uris.map { uri ->
                    scope.async(Dispatchers.IO) {
                        // Solo se decodifican las imágenes por debajo del tamaño máximo
                        if (getFileSizeFromUri(uri) < maxSizeFile) {
                            val imageStream = contentResolver.openInputStream(uri)
                            val image = BitmapFactory.decodeStream(imageStream)
                            imageStream?.close()
                            image to uri
                        } else {
                            null
                        }
                    }
                }.awaitAll()
                // This loop runs in the invoking coroutine rather than in the IO jobs.
                images.forEach { image ->
                    if (image != null) {
                        manageImage(
                            image.first,
                            randomId
                        )
                    } else {
                        showSimpleDialog(this, getString(R.string.image_size_error)) { _, _ ->

                        }
                    }
                }
                dialogLoading.dismiss()
            } catch (e: IOException) {
                e.printStackTrace()
                showSimpleDialog(this, getString(R.string.image_proccess_error)) { _, _ ->
                    dialogLoading.dismiss()
                }
            }
        }
    }
}
