/*
 * Coroutine body run once an edited bitmap is ready. It saves the bitmap through saveImage with
 * the loading dialog. If isRotate is set, it hands the saved file to the activity's rotateImage
 * and stays on screen. Otherwise it packs the file path and the activity's positionImage into
 * bundleResult, attaches that bundle to result under EXTRAS_EDITED_IMAGE, sets RESULT_OK and
 * finishes.
 */
package com.evdenia.smtpm.presentation.editphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.saveImage
import kotlinx.coroutines.CoroutineScope

internal class EditPhotoActivitySaveBitMapOnBitmapReadyClosure1x1(
    private val activity: EditPhotoActivity,
    private val saveBitmap: Bitmap?,
    private val dialog: DialogLoading,
    private val isRotate: Boolean,
    private val bundleResult: Bundle,
    private val result: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pathImage = saveImage(activity, saveBitmap, dialog)
        if (isRotate) {
            activity.rotateImage(pathImage)
        } else {
            // If saving yields no file, the safe call stores a null path rather than throwing.
            bundleResult.putString(PATH_EDITED_IMAGE, pathImage?.absolutePath)
            bundleResult.putInt(POSITION_EDITED_IMAGE, activity.positionImage)
            result.putExtra(EXTRAS_EDITED_IMAGE, bundleResult)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }
}
