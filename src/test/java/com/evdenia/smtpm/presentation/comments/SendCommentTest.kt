/*
 * Runs SendCommentActivity as the dashboard opens it, through SendCommentContract, and checks what
 * reaches standIn.server. A sent text is stored on work order 1001 under employee 101. Recorded
 * audios come back as RecordAudioActivity results, and each is uploaded as a file linked to the
 * comment. An empty text is refused on the screen; a server refusal is shown in a dialog and the
 * screen stays open. Every test calls signIn first.
 */
package com.evdenia.smtpm.presentation.comments

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.dialogSaying
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.openDetails
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.texts
import com.evdenia.smtpm.presentation.recordaudio.RecordAudioActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendCommentTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /** The comment screen for the running job OR/1001/2025-1 (or another work order), opened as the dashboard opens it. */
    private fun open(numOT: Int = 1001): SendCommentActivity {
        // Only the key parts, plate and description are set; every other field is null or an empty
        // list.
        val job = ProductiveJobActiveEntity(1, 1, "OR", numOT, "2025", 1, "1234ABC", null, null, "Cambio de pastillas de freno",
            null, null, null, null, null, null, null, listOf(), null, null, null, null)
        val intent = SendCommentContract().createIntent(RuntimeEnvironment.getApplication(), job)
        return Robolectric.buildActivity(SendCommentActivity::class.java, intent).setup().get()
    }

    private fun SendCommentActivity.send(text: String) {
        findViewById<EditText>(R.id.sendCommentActivityComment).setText(text)
        findViewById<android.view.View>(R.id.sendCommentActivitySendButton).performClick()
    }

    /**
     * Reads the stored comments straight from the server's state, always for work order 1001,
     * whatever numOT the screen was opened with.
     */
    private fun comments(): List<JsonObject> = standIn.server.snapshot().getAsJsonArray("ordenes").map { it.asJsonObject }
        .first { it.get("numOT").asInt == 1001 }.getAsJsonArray("comentarios").map { it.asJsonObject }

    @Test
    fun aTextCommentIsStoredOnTheWorkOrderAndShowsInTheDetails() {
        standIn.signIn()
        val screen = open()
        screen.send("Pastillas cambiadas, discos bien")

        // Results are read only after the screen starts finishing.
        standIn.waitFor { screen.isFinishing.takeIf { it } }
        // The contract turns the result back into the job, showing the screen returns the entity
        // it was given.
        val job = SendCommentContract().parseResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(1001, job!!.numOT)
        val stored = comments().last()
        assertEquals("Pastillas cambiadas, discos bien" to 101, stored.get("comentario").asString to stored.get("idEmpleado").asInt)
        // openDetails opens the job details screen, so the new comment must be read back from
        // there.
        assertTrue(texts(openDetails(standIn).window.decorView).contains("Pastillas cambiadas, discos bien"))
    }

    @Test
    fun aCommentWithRecordedAudiosUploadsEachFile() {
        standIn.signIn()
        val screen = open()
        // Two recordings of 256 and 128 bytes, so each stored file can be matched by its size.
        for (size in listOf(256, 128)) {
            screen.findViewById<android.view.View>(R.id.btnAddAudios).performClick()
            val record = shadowOf(screen).nextStartedActivityForResult
            assertEquals(RecordAudioActivity::class.java.name, record.intent.component!!.className)
            val audio = File(screen.cacheDir, "grabacion$size.m4a").apply { writeBytes(ByteArray(size) { 7 }) }
            // Delivers the recording screen's result directly, with the file path in the pathAudio
            // extra.
            shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK, Intent().putExtra("pathAudio", audio.absolutePath))
        }

        screen.send("Ruido en la rueda delantera")
        // With audios attached, a confirmation dialog must be accepted before the screen finishes;
        // the text-only test above needs none.
        val done = dialogSaying(standIn, screen.getString(R.string.comment_send_successfull)) as AlertDialog
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        standIn.waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val stored = comments().last()
        assertEquals("Ruido en la rueda delantera", stored.get("comentario").asString)
        // Keeps only the uploaded files whose ids the stored comment lists under audios, which
        // ignores any other uploads.
        val files = standIn.server.snapshot().getAsJsonArray("archivos").map { it.asJsonObject }
            .filter { stored.getAsJsonArray("audios").contains(it.get("idArchivos")) }
        assertEquals(setOf("grabacion256.m4a" to 256, "grabacion128.m4a" to 128),
            files.map { it.get("nombre").asString to it.get("tamano").asInt }.toSet())
    }

    @Test
    fun anEmptyCommentIsRefusedAndTheServersRefusalIsShown() {
        standIn.signIn()
        val screen = open()
        // Counted before sending, so the check below proves nothing was posted.
        val before = comments().size
        screen.send("")
        // The empty text is refused as the field's error rather than in a dialog.
        assertEquals(screen.getString(R.string.SEND_COMMENT_NEED_COMMENT), screen.findViewById<EditText>(R.id.sendCommentActivityComment).error)
        assertEquals(before, comments().size)

        // Work order 4242 is not on the server, so this send is refused and the refusal message
        // appears in a dialog.
        val other = open(numOT = 4242)
        other.send("Sin orden")
        dialogSaying(standIn, "No existe la orden de trabajo")
        // The screen stays open after the server refuses.
        assertFalse(other.isFinishing)
    }
}
