/*
 * Checks the job details screen: its texts, which preview screen an attachment opens, how a
 * missing or unsupported file is reported, and the options menu. openDetails builds the screen
 * from the intent ProductiveJobsDetailsContract creates for one job and waits until the comments
 * list has its first child. texts flattens the visible TextViews of a view tree, so assertions can
 * look for strings anywhere in it, and dialogSaying uses it to find a showing dialog by its
 * content. The private row helper reaches list rows either in the window or inside the first job
 * row.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.data.model.comments.CommentWithAudioRequest
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity
import com.evdenia.smtpm.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Texts of the visible TextViews under [v], in layout order. */
fun texts(v: View): List<String> = when {
    // A hidden view hides its whole subtree, so nothing below it is read.
    v.visibility != View.VISIBLE -> listOf()
    // Children are visited in index order, which keeps the result in layout order.
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    v is TextView -> listOf(v.text.toString())
    else -> listOf()
}

/** The details of job OR/1001/2025-1 (the seed's job with every kind of line), opened as the dashboard opens them. */
fun openDetails(standIn: StandIn): ProductiveJobsDetailsActivity {
    val job = ProductiveJobEntity(1, 1, "OR", 1001, "2025", 1, "Cambio de pastillas de freno")
    // The contract builds the intent from a one-item mutable list holding the job.
    val intent = ProductiveJobsDetailsContract().createIntent(RuntimeEnvironment.getApplication(), mutableListOf(job))
    val details = Robolectric.buildActivity(ProductiveJobsDetailsActivity::class.java, intent).setup().get()
    // A first child in the comments list marks the details as loaded.
    standIn.waitFor { details.findViewById<RecyclerView>(R.id.productiveJobsDetailsActivityCommentsRecyclerView).getChildAt(0) }
    return details
}

/** The showing dialog whose texts include [text]. */
fun dialogSaying(standIn: StandIn, text: String): Dialog = standIn.waitFor {
    // isShowing skips dismissed dialogs that are still in the shown list, and lastOrNull picks the
    // newest match.
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { s -> s.contains(text) } }
}

private fun ProductiveJobsDetailsActivity.row(list: Int, at: Int = 0, inJob: Boolean = false): View {
    // With inJob, the list is looked for inside the first row of the jobs list, where per-job
    // lists such as attachmentWorkRecyclerView sit, instead of in the whole window.
    val parent: View = if (inJob) findViewById<RecyclerView>(R.id.productiveJobsDetailsActivityJobsRecyclerView).getChildAt(0) else window.decorView
    // The !! fails the test if the row at that adapter position is not laid out.
    return parent.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(at)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class ProductiveJobsDetailsTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theDetailsShowTheJobsLinesAttachmentsAndComments() {
        standIn.signIn()
        val shown = texts(openDetails(standIn).window.decorView)

        listOf("OR / 1001 / 2025 - 1", "Sustituir pastillas delanteras", "Juego de pastillas de freno", "Sensor de desgaste",
            "presupuesto_OR1001.pdf", "foto_golpe.png", "El cliente indica ruido al frenar", "Cliente espera el vehículo a mediodía")
            .forEach { assertTrue("$it in $shown", shown.any { s -> s.contains(it) }) }
        // Joining with | checks that the adviser label is directly followed by the name in layout
        // order.
        assertTrue(shown.joinToString("|").contains("Asesor|Marta Ruiz")) // the adviser's label, then the name
    }

    @Test
    fun aPdfAttachmentOpensInPdfPreviewAndAnImageInMediaPreview() {
        standIn.signIn()
        val details = openDetails(standIn)

        // Row 0 of the order's attachments is the PDF.
        details.row(R.id.attachmentRecyclerView).performClick()
        val pdf = standIn.waitFor { shadowOf(details).nextStartedActivity }
        assertEquals(PdfPreviewActivity::class.java.name, pdf.component!!.className)
        assertTrue(pdf.getBooleanExtra("isOnlyShow", false))
        assertTrue(pdf.getStringExtra("file")!!.endsWith("presupuesto_OR1001.pdf"))
        // Before the preview starts, the file is written to the cache dir, and its content begins
        // with the PDF header.
        assertTrue(File(details.cacheDir, "presupuesto_OR1001.pdf").readText().startsWith("%PDF"))

        // The first job's own attachment is the PNG.
        details.row(R.id.attachmentWorkRecyclerView, inJob = true).performClick()
        val image = standIn.waitFor { shadowOf(details).nextStartedActivity }
        assertEquals(MediaPreviewActivity::class.java.name, image.component!!.className)
        assertEquals("image/png", image.getStringExtra("type"))
    }

    @Test
    fun aMissingFileShowsTheServersMessageAndAFileThatCannotBePreviewedIsOfferedForDownload() {
        standIn.signIn()
        // A 64-byte file is posted as an audio comment, then deleted locally, giving the order a
        // second attachment at row 1.
        val audio = File(RuntimeEnvironment.getApplication().cacheDir, "nota.m4a").apply { writeBytes(ByteArray(64) { 1 }) }
        standIn.productiveJobsRepository().postSendCommentWithAudio(audio, CommentWithAudioRequest(null, AppPreferences.userId,
            AppPreferences.userToken, 1, 1, 101, "OR", 1001, "2025", "Audio")).blockingFirst()
        audio.delete()
        val details = openDetails(standIn)

        // A file id of 9999, which the server does not hold, is passed straight to onItemClick;
        // the server's message is dismissed so it cannot match later searches.
        details.onItemClick(0, FileData("", "gone.pdf", "application/pdf").mapperToJobDetailAttachmentResponse().copy(fileId = 9999))
        dialogSaying(standIn, "Archivo no encontrado").dismiss()

        details.row(R.id.attachmentRecyclerView, at = 1).performClick()
        // The audio cannot be previewed, so a file_not_supported dialog appears and no activity
        // starts.
        dialogSaying(standIn, details.getString(R.string.file_not_supported))
        assertEquals(null, shadowOf(details).nextStartedActivity)
    }

    @Test
    fun theMenuOffersTheJobsDocumentsAndOpensTheTechnicalSheet() {
        standIn.signIn()
        val details = openDetails(standIn)
        // optionsMenu can be null or lack the item until the screen fills it, so the wait retries.
        val menu = standIn.waitFor { shadowOf(details).optionsMenu?.takeIf { it.findItem(R.id.menu_technical_sheet) != null } }
        listOf(R.id.menu_maintenance_plan, R.id.menu_check_document, R.id.menu_technical_sheet)
            .forEach { assertTrue(menu.findItem(it).isVisible) }

        details.onOptionsItemSelected(menu.findItem(R.id.menu_technical_sheet))
        // The item starts QuestionnaireActivity for result, passing one document of type 11.
        val next = shadowOf(details).nextStartedActivityForResult.intent
        assertEquals(QuestionnaireActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(11), next.getParcelableArrayListExtra<com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument>("productivejob")!!
            .map { it.document.idDocumentType })
    }
}
