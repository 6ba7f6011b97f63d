/*
 * Covers DocumentsPendingSignatureActivity and the preview and signing screens it opens, against
 * standIn.server. Previewing a row registers the document once and caches the answer in
 * signFileDAO under the object key. Signing reuses that entry; after the page reports it has
 * finished, the server marks the sheet signed and the entry leaves the cache. Editing the sheet's
 * answers drops the entry, so the next signature registers the sheet again with a new file id.
 * Server state comes from snapshots, and the cache is read straight from the database.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.SignDocumentActivity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.PdfPreviewActivity
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentsPendingSignatureTest {
    private val standIn = StandIn()
    private val key = "1-2-AL-2001-2025-1" // company 1, site 2: a swap of site and company shows

    @After
    fun stop() = standIn.stop()

    /** The sign cache as the app keeps it. */
    private fun cached(pk: String) = runBlocking { standIn.database.signFileDAO.getSignFile(pk) }

    /**
     * Reads a private field by reflection, used below for library internals that have no public
     * getter.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Every sign registration the server has received, in order.
     */
    private fun registrations() = standIn.server.snapshot().getAsJsonArray("firmas").map { it.asJsonObject }

    private fun RecyclerView.row(count: Int): View {
        // Waits until the adapter holds exactly count items and the first row is laid out, then
        // returns that row.
        standIn.waitFor { adapter?.takeIf { it.itemCount == count } }
        return standIn.waitFor { getChildAt(0) }
    }

    private fun Activity.next(action: () -> Unit): Intent {
        action()
        return standIn.waitFor { shadowOf(this).nextStartedActivity }
    }

    @Test
    fun theListPreviewsAndSignsItsDocuments() {
        // Company 1 at site 2, the combination the key above encodes.
        standIn.signIn(site = 2)
        val list = Robolectric.buildActivity(DocumentsPendingSignatureActivity::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.rvSignatureDocuments)
        // This user has two documents pending.
        val row = rows.row(2)

        val preview = list.get().next { row.findViewById<View>(R.id.imgDescription).performClick() }
        assertEquals(PdfPreviewActivity::class.java.name, preview.component!!.className)
        val registered = registrations().single()
        // The registration carries site 2 and company 1 as text.
        assertEquals(listOf("2", "1"), listOf(registered["idCentros"].asString, registered["idEmpresas"].asString))
        // The preview receives the object key, data "10-2-1", the sheet type, document type 11,
        // the file id just registered, the report type and the exemplar id.
        assertEquals(listOf(key, "10-2-1", "HojaTecnicos", 11, registered["idArchivos"].asInt, "HT", "1"),
            listOf(preview.getStringExtra("objectPk"), preview.getStringExtra("data"), preview.getStringExtra("objectType"),
                preview.getIntExtra("documentTypeId", 0), preview.getIntExtra("fileId", 0),
                preview.getStringExtra("reportType"), preview.getStringExtra("exemplaryId")))
        // The cache entry keeps the preview URL, site 2 and company 1; it appears only after a
        // wait.
        assertEquals(listOf(preview.getStringExtra("url"), 2, 1), standIn.waitFor { cached(key) }.let { listOf(it.url, it.siteId, it.companyId) })
        val pdf = Robolectric.buildActivity(PdfPreviewActivity::class.java, preview).setup().get()
        // the decoded file reaches PDFView (its native pdfium does not load under Robolectric, so only the source is checked)
        val task = standIn.waitFor { pdf.findViewById<PDFView>(R.id.pdfView).field("decodingAsyncTask") }
        // The file handed to PDFView, reached through its decoding task's source.
        val file = task.field("docSource")!!.field("file") as File
        assertTrue(String(file.readBytes()).startsWith("%PDF"))

        // Signing reuses the cached registration
        val toSign = list.get().next { row.findViewById<View>(R.id.imgDischargeDate).performClick() }
        assertEquals(SignDocumentActivity::class.java.name, toSign.component!!.className)
        // Still one registration, so signing used the cached one.
        assertEquals(1, registrations().size)
        val sign = Robolectric.buildActivity(SignDocumentActivity::class.java, toSign).setup().get()
        val page = sign.findViewById<WebView>(R.id.wvSign)
        // The sign page loads the same URL the preview used.
        assertEquals(preview.getStringExtra("url"), shadowOf(page).lastLoadedUrl)
        (URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode }
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl) // the customer signed on the page
        standIn.waitFor { sign.isFinishing.takeIf { it } }
        // Once the finished page has been reported, the server holds the sheet as signed.
        assertTrue(registrations().single()["firmado"].asBoolean)
        standIn.waitFor { Unit.takeIf { cached(key) == null } } // the cache entry goes in the background

        // Pausing and resuming the list reloads it, and the signed document is gone, leaving one
        // row.
        list.pause().resume()
        rows.row(1)
    }

    @Test
    fun anEmptyListSaysSoAndAnEditedSheetIsRegisteredAnew() {
        standIn.signIn(company = 2)
        val empty = Robolectric.buildActivity(DocumentsPendingSignatureActivity::class.java).setup().get()
        // With company 2 nothing is pending, and the list still shows one row, holding the noItems
        // view.
        val none = empty.findViewById<RecyclerView>(R.id.rvSignatureDocuments).row(1)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.noItems).visibility)

        // Back to the user who has two pending documents.
        standIn.signIn(site = 2)
        val list = Robolectric.buildActivity(DocumentsPendingSignatureActivity::class.java).setup().get()
        val row = list.findViewById<RecyclerView>(R.id.rvSignatureDocuments).row(2)
        val preview = list.next { row.findViewById<View>(R.id.imgDescription).performClick() }
        val pdf = Robolectric.buildActivity(PdfPreviewActivity::class.java, preview).setup().get()
        val questionnaire = pdf.next { pdf.findViewById<View>(R.id.btnEditAnswers).performClick() }
        // A successful questionnaire result is followed by the cached entry being removed.
        shadowOf(pdf).receiveResult(questionnaire, Activity.RESULT_OK, Intent().putExtra("successfulResult", true))
        // waitFor needs a non-null value, so the entry's absence is mapped to true.
        standIn.waitFor { cached(key).let { if (it == null) true else null } }

        val toSign = pdf.next { pdf.findViewById<View>(R.id.btnSignature).performClick() }
        assertEquals(SignDocumentActivity::class.java.name, toSign.component!!.className)
        val again = registrations().last()["idArchivos"].asInt
        // With no cache entry, signing registers the sheet again, so a second registration
        // appears.
        assertEquals(2, registrations().size)
        assertEquals(listOf(again, "10-2-1"), listOf(toSign.getIntExtra("fileId", 0), toSign.getStringExtra("data")))
        // The new registration is cached with the new file id, site 2 and company 1.
        assertEquals(listOf(again, 2, 1), standIn.waitFor { cached(key) }.let { listOf(it.fileId, it.siteId, it.companyId) })
    }
}
