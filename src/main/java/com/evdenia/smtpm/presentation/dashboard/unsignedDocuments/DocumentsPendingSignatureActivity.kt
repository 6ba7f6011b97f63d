/*
 * Lists the documents awaiting the employee's signature and opens one either for preview or for
 * signing. Tapping a row stores it in selectedDocument, sets isPreview and asks DashboardViewModel
 * for sign data cached under the document key. With cached data the document opens at once.
 * Without it the screen fetches the signable reports, registers the first one for signature,
 * stores the returned file id and URL through saveSignData, and then opens the document. The steps
 * chain through the view model's LiveData, and each step after the lookup acts only while
 * selectedDocument is set, so it must be set before getSignData is called.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.model.jobs.FileDataRecovered
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignature
import com.evdenia.smtpm.databinding.ActivityDocumentsPendingSignatureBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.adapter.DocumentPendingAdapter
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.adapter.OnPreviewClickListener
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.PdfPreviewActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.showSimpleDialog
import javax.inject.Inject

class DocumentsPendingSignatureActivity : AppCompatActivity(), OnPreviewClickListener {

    private lateinit var binding: ActivityDocumentsPendingSignatureBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var dialogLoading: DialogLoading
    /**
     * The document whose click is being served; set by the two click handlers and cleared by
     * openDocument.
     */
    private var selectedDocument: DocumentsPendingSignature? = null
    /**
     * Chooses the screen openDocument starts. It is set on each click and read only when the
     * document opens, which may come after a server round trip.
     */
    private var isPreview = true

    companion object {
        // Type of the documents listed: technical sheets
        private const val TECHNICAL_SHEET_DOCUMENT_TYPE = 11
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsPendingSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppPreferences.init(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        binding.rvSignatureDocuments.layoutManager = LinearLayoutManager(this)
        setUpViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again after returning from preview or
        // signing.
        dashboardViewModel.getDocumentsPendingSignature(
            AppPreferences.userId,
            AppPreferences.idCompany,
            AppPreferences.idSite,
            AppPreferences.idEmployee,
            TECHNICAL_SHEET_DOCUMENT_TYPE
        )
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun setUpViewModel() {
        dashboardViewModel =
            ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
        bindEvents()
    }

    private fun bindEvents() {
        dashboardViewModel.isLoadingState.observe(this) {
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }
        dashboardViewModel.documentsPendingSignatureResponse.observe(this) {
            // A new adapter replaces the old one on each reply, with this activity receiving
            // preview and sign clicks.
            binding.rvSignatureDocuments.adapter = DocumentPendingAdapter(it, this)
        }
        dashboardViewModel.documentsPendingSignatureFailedResponse.observe(this,
            DocumentsPendingSignatureActivitySamAndroidxLifecycleObserverClosure0 {
                // The failure value is cast to String before it is shown.
                showSimpleDialog(this, it as String) { _, _ -> }
            })
        // No row is cached for a key that was never registered
        dashboardViewModel.rSignData.observe(this) { signData: FileDataRecovered? ->
            selectedDocument?.let { document ->
                if (signData != null) {
                    // Example: userId 7, siteId 3 and companyId 12 give "7-3-12", the form
                    // SignDocumentActivity splits on "-".
                    openDocument(
                        document, "${AppPreferences.userId}-${signData.siteId}-${signData.companyId}",
                        signData.url, signData.fileId, signData.reportId, signData.reportType,
                        signData.exemplaryId, signData.objectType
                    )
                } else {
                    // The signable reports for this document key are fetched, and the reply
                    // continues in the rReport observer.
                    dashboardViewModel.getSignableReports(
                        this,
                        AppPreferences.userId,
                        AppPreferences.idCompany,
                        AppPreferences.idSite,
                        objectType,
                        document.documentKey
                    )
                }
            }
        }
        dashboardViewModel.rReport.observe(this) { report ->
            if (selectedDocument == null) return@observe
            // Only the first report is used, and it must exist; a null exemplaryId is sent as an
            // empty string.
            val dataReport = report.first()
            val body = RegisterSignatureBody(
                dataReport.exemplaryId ?: "",
                dataReport.idSites,
                dataReport.companyId,
                dataReport.reportTypeId,
                dataReport.reportId,
                AppPreferences.userId,
                dataReport.objectPk,
                dataReport.objectType
            )
            // The reply continues in the rRegisterFile observer.
            dashboardViewModel.registerFileForSignature(this, body)
        }
        dashboardViewModel.rReportError.observe(this) {
            showSimpleDialog(this, it) { _, _ -> }
        }
        // The report is read back from rReport because this observer receives only the
        // registration result; with no stored report nothing happens. pendingFileId and
        // urlDocumentPendingSignature are required, since a null in either throws on the !! below.
        dashboardViewModel.rRegisterFile.observe(this) { registered ->
            val dataReport = dashboardViewModel.rReport.value?.first() ?: return@observe
            selectedDocument?.let { document ->
                val signData = SignFileEntity(
                    document.documentKey,
                    registered.pendingFileId!!,
                    dataReport.idSites,
                    dataReport.companyId,
                    registered.urlDocumentPendingSignature!!,
                    dataReport.reportTypeId,
                    dataReport.reportId,
                    dataReport.exemplaryId ?: "",
                    dataReport.objectType
                )
                // Caching under the document key lets a later click on this document go straight
                // to openDocument through the rSignData observer.
                dashboardViewModel.saveSignData(signData)
                openDocument(
                    document, "${AppPreferences.userId}-${signData.siteId}-${signData.companyId}",
                    signData.url, signData.fileId, signData.reportId, signData.reportType,
                    signData.exemplaryId, signData.objectType
                )
            }
        }
        dashboardViewModel.rRegisterFileError.observe(this) {
            showSimpleDialog(this, it) { _, _ -> }
        }
    }

    // Preview opens the PDF; signed opens the signing page
    private fun openDocument(
        document: DocumentsPendingSignature,
        dataToSend: String,
        urlSign: String,
        signFileId: Int,
        reportId: Int,
        reportType: String,
        exemplaryId: String,
        signObjectType: String
    ) {
        // Only the preview intent gets documentTypeId; all other extras are shared, and
        // SignDocumentActivity reads data, url, fileId and objectPk from them.
        val intent = if (isPreview) {
            Intent(this, PdfPreviewActivity::class.java)
                .putExtra(documentTypeIdConst, document.documentTypeId)
        } else {
            Intent(this, SignDocumentActivity::class.java)
        }
        intent.putExtra(data, dataToSend)
        intent.putExtra(url, urlSign)
        intent.putExtra(fileId, signFileId)
        intent.putExtra(objectPk, document.documentKey)
        intent.putExtra(reportIdConst, reportId)
        intent.putExtra(reportTypeConst, reportType)
        intent.putExtra(exemplaryConst, exemplaryId)
        intent.putExtra(objectTypeConst, signObjectType)
        // Clearing the selection makes the observers ignore any later or repeated emission until
        // the next click.
        selectedDocument = null
        startActivity(intent)
    }

    /**
     * The two clicks differ only in isPreview; the lookup answers in the rSignData observer.
     */
    override fun onPreviewClick(document: DocumentsPendingSignature) {
        selectedDocument = document
        isPreview = true
        dashboardViewModel.getSignData(document.documentKey)
    }

    override fun onSignedClick(document: DocumentsPendingSignature) {
        selectedDocument = document
        isPreview = false
        dashboardViewModel.getSignData(document.documentKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
