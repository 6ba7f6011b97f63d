/*
 * Opens EditPhotoActivity through EditPhotoContract with a generated image at list position 2. It
 * draws one stroke with the brush, taps done and save, then reads the result back through the
 * contract. The stroke is sent to the drawing view found among PhotoEditorView's children. The
 * result is awaited because it is not set as soon as save is tapped.
 */
package com.evdenia.smtpm.presentation.editphoto

import android.app.Activity.RESULT_OK
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.vhc.adapter.URI_IMAGE
import com.evdenia.smtpm.presentation.vhc.media
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the photo is decoded, drawn on and saved
class EditPhotoTest {
    @get:Rule val tmp = TemporaryFolder()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun drawsOnAPhotoAndSavesIt() {
        // The arguments ask for a single 64x64 test-pattern frame, written to photo.png.
        val photo = media(tmp.newFile("photo.png"), "-f lavfi -i testsrc=size=64x64 -frames:v 1")
        // The intent the photo list builds when its third photo is tapped
        val input = Bundle().apply { putParcelable(URI_IMAGE, Uri.fromFile(photo)); putInt("positionImage", 2) }
        val intent = EditPhotoContract().createIntent(RuntimeEnvironment.getApplication(), input)
        val edit = Robolectric.buildActivity(EditPhotoActivity::class.java, intent).setup().get()

        edit.findViewById<View>(R.id.btn_brush).performClick()
        // The drawing surface is picked out by its class name from PhotoEditorView's direct
        // children.
        val canvas = edit.findViewById<PhotoEditorView>(R.id.photoEditor).let { v -> (0 until v.childCount).map { v.getChildAt(it) } }
            .single { it.javaClass.simpleName == "DrawingView" }
        val t = SystemClock.uptimeMillis()
        // Down, move and up, each using the same value for x and y, make one diagonal stroke
        // inside the 64x64 image.
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 60f).forEach { (a, xy) ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, a, xy, xy, 0))
        }
        edit.findViewById<View>(R.id.btn_done).performClick()
        edit.findViewById<View>(R.id.btn_save).performClick()

        standIn.waitFor { shadowOf(edit).resultIntent }
        assertEquals(RESULT_OK, shadowOf(edit).resultCode)
        val out = EditPhotoContract().parseResult(RESULT_OK, shadowOf(edit).resultIntent)!!
        // The position given in the input comes back unchanged.
        assertEquals(2, out.getInt(POSITION_EDITED_IMAGE))
        val edited = File(out.getString(PATH_EDITED_IMAGE)!!)
        // The edited image is saved to a new file, not over the original.
        assertNotEquals(photo, edited)
        assertTrue(edited.length() > 0)
    }
}
