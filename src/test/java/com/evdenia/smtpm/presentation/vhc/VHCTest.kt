package com.evdenia.smtpm.presentation.vhc

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.presentation.editphoto.EXTRAS_EDITED_IMAGE
import com.evdenia.smtpm.presentation.editphoto.PATH_EDITED_IMAGE
import com.evdenia.smtpm.presentation.editphoto.POSITION_EDITED_IMAGE
import com.evdenia.smtpm.presentation.login.shownMessages
import com.evdenia.smtpm.presentation.recordaudio.RecordAudioActivity
import com.evdenia.smtpm.util.AppPreferences
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class VHCTest {
    @get:Rule val tmp = TemporaryFolder()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /** Signs in and opens the VHC screen from the dashboard's VHC entry (the dashboard stores the server's API version). */
    private fun open(): VHCActivity {
        standIn.signIn()
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        standIn.waitFor { AppPreferences.apiVersion.takeIf { it >= 22 } }
        dash.findViewById<View>(R.id.dashboardActivityLeftMenuIconVHCContainer).performClick()
        // The VHC screen is built from the intent that the dashboard's click started, so it gets
        // the extras the app itself puts there.
        return Robolectric.buildActivity(VHCActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
    }

    /** Types the plate and waits for its work orders in the spinner (the first is chosen). */
    private fun VHCActivity.plate(plate: String) {
        findViewById<EditText>(R.id.vhcActivityPlate).setText(plate)
        // The spinner has a selected view only once the plate's work orders have loaded. Idling
        // the main looper then runs what that selection posted.
        standIn.waitFor { findViewById<Spinner>(R.id.vhcActivityOTS).selectedView }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks option [option] of the "add" dialog and answers the activity it starts with [data]. */
    private fun VHCActivity.add(option: Int, data: Intent) {
        findViewById<View>(R.id.buttonAddMultimedia).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option)
        answer(data)
    }

    private fun VHCActivity.answer(data: Intent): Intent {
        // Returns the started intent so callers can check which activity the app opened for a
        // result.
        val started = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(started, RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
        return started
    }

    private fun VHCActivity.count(list: Int) = findViewById<RecyclerView>(list).adapter!!.itemCount

    @Test
    fun sendsAVhcWithAPhotoAVideoAndAnAudio() {
        val vhc = open()
        vhc.plate("1234ABC")
        // One 64x64 frame of ffmpeg's test pattern, written as a PNG: a real image far below the 5
        // MB limit.
        vhc.add(0, Intent().setData(Uri.fromFile(media(tmp.newFile("photo.png"), "-f lavfi -i testsrc=size=64x64 -frames:v 1"))))
        standIn.waitFor { vhc.count(R.id.vhcActivityImages).takeIf { it == 1 } }
        val video = media(tmp.newFile("video.mp4"), "-f lavfi -i testsrc=duration=3:size=64x64:rate=10")
        vhc.add(2, Intent().setData(Uri.fromFile(video)))
        // Picking a video opens ProcessVideoActivity. Answering it with the untouched path skips
        // the trim.
        assertEquals(ProcessVideoActivity::class.java.name, vhc.answer(Intent().putExtra("pathVideo", video.path)).component!!.className)
        vhc.findViewById<View>(R.id.buttonAddAudios).performClick()
        val audio = media(tmp.newFile("audio.m4a"), "-f lavfi -i sine=duration=1")
        assertEquals(RecordAudioActivity::class.java.name, vhc.answer(Intent().putExtra("pathAudio", audio.path)).component!!.className)
        // The count is two because the video joins the photo in the images list. The audio has its
        // own list, which is checked at the end.
        assertEquals(2, vhc.count(R.id.vhcActivityImages))
        vhc.findViewById<EditText>(R.id.vhcActivityObservations).setText("Golpe en la aleta")

        vhc.findViewById<View>(R.id.vhcActivitySendButton).performClick()

        val sent = standIn.waitFor { shownMessages().lastOrNull { it.startsWith("Enviados") } }
        assertEquals("Enviados: 1 imágenes, 1 audios y 1 vídeos", sent)
        val stored = standIn.server.snapshot().getAsJsonArray("vhcs").single().asJsonObject
        assertEquals(listOf(1001, 101), listOf(stored["numOT"].asInt, stored["idEmpleado"].asInt))
        assertEquals("Golpe en la aleta", stored["observaciones"].asString)
        // Files reach the server in the order photo, video, audio. Both items of the images list
        // carry tipoDocumentoDet 1, and the audio carries 2.
        assertEquals(listOf("1", "1", "2"), stored.getAsJsonArray("archivos").map { it.asJsonObject["tipoDocumentoDet"].asString })
        // A send that succeeded empties both lists.
        assertEquals(listOf(0, 0), listOf(vhc.count(R.id.vhcActivityImages), vhc.count(R.id.vhcActivityAudios)))
    }

    @Test
    fun refusesWhatTheServerWouldNotTake() {
        val vhc = open()
        // No work order chosen: nothing is sent
        vhc.findViewById<View>(R.id.vhcActivitySendButton).performClick()
        standIn.waitFor { vhc.maxSizeFile.takeIf { it == 5 } } // the server's limit (5 MB, the app's default is 20) has arrived
        assertEquals(0, standIn.server.snapshot().getAsJsonArray("vhcs").size())

        // A photo over the server's size limit is refused and not listed
        val big = File(vhc.cacheDir, "big.jpg").apply { RandomAccessFile(this, "rw").use { it.setLength(6L shl 20) } }
        // A content: URI through the app's FileProvider, unlike the file: URIs used for the other
        // picks.
        vhc.add(0, Intent().setData(FileProvider.getUriForFile(vhc, "com.evdenia.smtpm.fileprovider", big)))
        assertEquals(vhc.getString(R.string.image_size_error), standIn.waitFor { shownMessages().lastOrNull() })
        assertEquals(0, vhc.count(R.id.vhcActivityImages))

        // A photo, a video over the limit chosen twice, another photo: the video is listed once
        vhc.plate("1234ABC")
        vhc.add(0, Intent().setData(Uri.fromFile(media(tmp.newFile("photo.png"), "-f lavfi -i testsrc=size=64x64 -frames:v 1"))))
        standIn.waitFor { vhc.count(R.id.vhcActivityImages).takeIf { it == 1 } }
        // Same 6 MB as the refused photo, yet the video gets listed. Only StubServer's upload
        // check (413) refuses it.
        val video = tmp.newFile("video.mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(6L shl 20) } }
        repeat(2) {
            vhc.add(2, Intent().setData(Uri.fromFile(video)))
            vhc.answer(Intent().putExtra("pathVideo", video.path))
        }
        vhc.add(0, Intent().setData(Uri.fromFile(media(tmp.newFile("photo2.png"), "-f lavfi -i testsrc=size=64x64 -frames:v 1"))))
        // Three items: the two photos and the video, which was chosen twice but kept once.
        assertEquals(3, standIn.waitFor { vhc.count(R.id.vhcActivityImages).takeIf { it == 3 } })

        // Sent: the first photo reaches the server and leaves the list; the server refuses the video and the user is told
        vhc.findViewById<View>(R.id.vhcActivitySendButton).performClick()
        // The text is StubServer's 413 message, so the user sees the server's own answer.
        assertEquals("El archivo supera el tamaño máximo permitido", standIn.waitFor { shownMessages().lastOrNull { it.startsWith("El archivo") } })
        // Only one file arrives: sending stops at the refused video, so the second photo stays
        // listed and unsent.
        assertEquals(1, standIn.server.snapshot().getAsJsonArray("vhcs").single().asJsonObject.getAsJsonArray("archivos").size())
        // The second photo, now second in the list, is tapped and edited: the editor's file replaces it
        val images = vhc.findViewById<RecyclerView>(R.id.vhcActivityImages)
        // A view holder exists only after layout, hence the wait.
        standIn.waitFor { images.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.contentEnviarMultimediaImagen).performClick()
        val editor = shadowOf(vhc).nextStartedActivityForResult.intent
        val edited = media(tmp.newFile("edited.png"), "-f lavfi -i testsrc=size=32x32 -frames:v 1")
        // Echoes the position the app put in the editor's intent, so the result lands on item 1,
        // the second photo.
        val out = Bundle().apply { putString(PATH_EDITED_IMAGE, edited.path); putInt(POSITION_EDITED_IMAGE, editor.getIntExtra(POSITION_EDITED_IMAGE, -1)) }
        shadowOf(vhc).receiveResult(editor, RESULT_OK, Intent().putExtra(EXTRAS_EDITED_IMAGE, out)) // the editor echoes the position
        // The refused video, first in the list, can be deleted; sent again, the edited file reaches the server
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contentEnviarMultimediaEliminarImagen).performClick()
        assertEquals(1, vhc.count(R.id.vhcActivityImages))
        vhc.findViewById<View>(R.id.vhcActivitySendButton).performClick()
        standIn.waitFor { shownMessages().lastOrNull { it.startsWith("Enviados") } }
        val snap = standIn.server.snapshot()
        val id = snap.getAsJsonArray("vhcs").last().asJsonObject.getAsJsonArray("archivos").single().asJsonObject["idArchivos"]
        // StubServer names a file after its multipart filename, so edited.png shows the editor's
        // file was sent instead of photo2.png.
        assertEquals("edited.png", snap.getAsJsonArray("archivos").single { it.asJsonObject["idArchivos"] == id }.asJsonObject["nombre"].asString)
        assertEquals(0, vhc.count(R.id.vhcActivityImages))

        // The server can't be reached when the VHC is created: the user is told and can send again
        vhc.plate("1234ABC")
        standIn.server.stop()
        vhc.findViewById<View>(R.id.vhcActivitySendButton).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOn(android.R.id.button1) // "send it without files?": yes
        val shown = standIn.waitFor { shownMessages().lastOrNull { it.contains("127.0.0.1") } }
        // The shown text serves as the assertion message. The button must be enabled again so the
        // user can retry.
        assertTrue(shown, vhc.findViewById<View>(R.id.vhcActivitySendButton).isEnabled)
    }
}
