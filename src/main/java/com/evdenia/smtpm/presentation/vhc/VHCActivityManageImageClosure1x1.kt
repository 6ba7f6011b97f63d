/*
 * Suspend block that wraps an image file in a VHCFile of type IMAGE, tagged with randomId, and
 * adds it to the activity's media adapter.
 */
package com.evdenia.smtpm.presentation.vhc

import com.evdenia.smtpm.data.model.vhc.VHCFile
import com.evdenia.smtpm.util.VHCFileType

import java.io.File

import kotlinx.coroutines.CoroutineScope

/* Añade la imagen al listado multimedia en la siguiente posición. */
internal class VHCActivityManageImageClosure1x1(
    private val activity: VHCActivity,
    private val fileImage: File,
    private val randomId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // The position is incremented before it is used: when the counter is at 0, the item
            // goes to 1 and the counter stays at 1 for the next call.
            vhcImagesRecyclerViewAdapter.addItem(
                VHCFile(fileImage, false, VHCFileType.IMAGE, null, null, null, randomId),
                ++positionNewItemMultimedia
            )
        }
    }
}
