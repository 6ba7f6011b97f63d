/*
 * Shows a report as a PDF and lets the user sign it or reopen its questionnaire answers. In
 * show-only mode it renders a URI passed in the intent, hides both buttons and skips injection and
 * the view models. Otherwise it reads ids from the intent, asks the dashboard view model for a
 * base64 preview and renders it once decoded. Signing opens SignDocumentActivity at once, unless
 * the questionnaire result has set isDocumentChange. In that case it goes through
 * getSignableReports, then rReport, registerFileForSignature, rRegisterFile, saving the sign data
 * and only then opening the signer.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.databinding.ActivityPdfPreviewBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel
import com.evdenia.smtpm.presentation.dashboard.PdfDecoder
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.SignDocumentActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.showSimpleDialog
import javax.inject.Inject

class PdfPreviewActivity : AppCompatActivity() {

  private lateinit var binding: ActivityPdfPreviewBinding
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var dashboardViewModel: DashboardViewModel
  private lateinit var productiveJobsDetailsViewModel: ProductiveJobsDetailsViewModel
  private lateinit var dialogLoading: DialogLoading
  private var currentUrl = ""
  private var currentFileId = 0
  private var reportId = 0
  private var reportType = ""
  private var exemplaryId = ""
  private var objectType = ""
  private var currentObjectPk = ""
  private var dataToSend = ""
  private var userId = 0
  private var siteId = 0
  private var companyId = 0
  private var documentTypeId = 0
  /**
   * When true, the factory and both view models stay uninitialised and no button listeners are
   * set, so nothing else here may touch them.
   */
  private var isOnlyShow = false
  /**
   * Set only by the questionnaire result. It makes the signature button register a fresh file
   * instead of reusing currentUrl and currentFileId.
   */
  private var isDocumentChange = false
  private var job: ArrayList<ProductiveJobEntity> = arrayListOf()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPdfPreviewBinding.inflate(layoutInflater)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    dialogLoading = DialogLoading(this)
    setContentView(binding.root)
    isOnlyShow = intent.getBooleanExtra("isOnlyShow", false)
    if (isOnlyShow) {
      binding.btnSignature.visibility = View.GONE
      binding.btnEditAnswers.visibility = View.GONE
      binding.pdfView.fromUri(intent.getStringExtra("file")?.let { Uri.parse(it) }).spacing(10).load()
    } else {
      // Must run before setUpViewModel, because viewModelFactory is a lateinit filled by
      // injection.
      inject()
      getIntents()
      setUpViewModel()
    }
  }

  private fun inject() {
    (application as MainApp).component.inject(this)
  }

  private fun setUpViewModel() {
    dashboardViewModel =
      ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
    productiveJobsDetailsViewModel =
      ViewModelProviders.of(this, viewModelFactory)[ProductiveJobsDetailsViewModel::class.java]
    bindEvents()
    userActions()
  }

  private fun userActions() {
    binding.btnSignature.setOnClickListener {
      // After the answers change, the old pending file is no longer used. The new one arrives
      // through the rReport and rRegisterFile observers in bindEvents.
      if (isDocumentChange) {
        dashboardViewModel.getSignableReports(
          this,
          userId = AppPreferences.userId,
          companyId = AppPreferences.idCompany,
          siteId = AppPreferences.idSite,
          objectType = objectType,
          objectPk = currentObjectPk
        )
      } else {
        val intent = Intent(this, SignDocumentActivity::class.java)
        // For example, userId 5, siteId 2 and companyId 9 give "5-2-9".
        dataToSend = "${userId}-${siteId}-${companyId}"
        intent.putExtra("url", currentUrl)
        intent.putExtra("data", dataToSend)
        intent.putExtra("fileId", currentFileId)
        intent.putExtra("objectPk", currentObjectPk)
        startActivity(intent)
      }
    }
    binding.btnEditAnswers.setOnClickListener {
      productiveJobsDetailsViewModel.getJobDocumentDetail(
        idUser = AppPreferences.userId,
        jobs = job,
        idEmployee = AppPreferences.idEmployee
      )
    }
  }

  private fun getIntents() {
    intent.getStringExtra("data")?.let {
      // Expects at least three dash-separated parts. A part that is not a number becomes 0 rather
      // than failing.
      val dataList = it.split("-")
      userId = dataList[0].toIntOrNull() ?: 0
      siteId = dataList[1].toIntOrNull() ?: 0
      companyId = dataList[2].toIntOrNull() ?: 0
    }
    currentUrl = intent.getStringExtra("url") ?: ""
    currentObjectPk = intent.getStringExtra("objectPk") ?: ""
    currentFileId = intent.getIntExtra("fileId", 0)
    reportId = intent.getIntExtra("reportId", 0)
    reportType = intent.getStringExtra("reportType") ?: ""
    exemplaryId = intent.getStringExtra("exemplaryId") ?: ""
    objectType = intent.getStringExtra("objectType") ?: ""
    documentTypeId = intent.getIntExtra("documentTypeId", 0)
    // The object key holds the job fields joined by "-"
    val listObject = currentObjectPk.split("-")
    // Needs at least six parts, with parts 0, 1, 3 and 5 numeric, or toInt throws. For example,
    // "3-7-A-12-B-4" gives idCompany 3, then 7, "A", 12, "B", 4.
    job.add(
      ProductiveJobEntity(
        idCompany = listObject[0].toInt(),
        listObject[1].toInt(),
        listObject[2],
        listObject[3].toInt(),
        listObject[4],
        listObject[5].toInt(),
        "",
        false
      )
    )
    // Only document type 11 offers answer editing, the same type that the questionnaire observer
    // filters on.
    binding.btnEditAnswers.visibility = if (documentTypeId == 11) View.VISIBLE else View.GONE
  }

  private fun getReportPDF() {
    dashboardViewModel.getReportPreviewPDF(
      userId, companyId, siteId, objectType, currentObjectPk, this.reportId, reportType,
      exemplaryId
    )
  }

  private fun processPdf(data: String?) {
    val pdf = PdfDecoder()
    // Requires a non-null payload. A null file from the decoder shows the error dialog instead of
    // loading.
    val file = pdf.decodePdfFromBase64(this, data!!)
    if (file != null) {
      binding.pdfView.fromFile(file).spacing(10).load()
    } else {
      showSimpleDialog(this, getString(R.string.pdf_proccess_error)) { _, _ -> }
    }
  }

  private fun bindEvents() {
    // The preview request is sent before the observers below are registered, and its result is
    // delivered through rReportPreviewPdf.
    getReportPDF()
    dashboardViewModel.rReportPreviewPdf.observe(this) {
      processPdf(it.pdfBase64)
    }
    dashboardViewModel.rReportPreviewPdfError.observe(this) {
      showSimpleDialog(this, it) { _, _ -> }
    }
    dashboardViewModel.isLoadingState.observe(this) {
      if (it.result) {
        dialogLoading.show()
      } else {
        dialogLoading.dismiss()
      }
    }
    productiveJobsDetailsViewModel.rGetQuestionnaire.observe(this) { questionnaires ->
      val intent = ArrayList<QuestionnaireLocalJobDocument>()
      questionnaires.forEach { q ->
        if (q.document.idDocumentType == 11) {
          intent.add(q)
        }
      }
      // The outcome comes back in questionnaireActivity, which reloads the preview when answers
      // were registered.
      questionnaireActivity.launch(
        CheckingInputData(job = null, intent, true, true)
      )
    }
    productiveJobsDetailsViewModel.isLoadingState().observe(this) {
      if (it.result) {
        dialogLoading.show()
      } else {
        dialogLoading.dismiss()
      }
    }
    dashboardViewModel.rReport.observe(this) { report ->
      val dataReport = report.first()
      // Rebuilt from the report's own site and company, so the saved sign data and the signer get
      // these values, not the ones from the intent.
      dataToSend = "${AppPreferences.userId}-${dataReport.idSites}-${dataReport.companyId}"
      reportType = dataReport.reportTypeId
      reportId = dataReport.reportId
      exemplaryId = dataReport.exemplaryId ?: ""
      objectType = dataReport.objectType
      // A null exemplaryId is sent as an empty string, matching the field stored just above.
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
      dashboardViewModel.registerFileForSignature(this, body)
    }
    dashboardViewModel.rRegisterFile.observe(this) {
      val intent = Intent(this, SignDocumentActivity::class.java)
      intent.putExtra("url", it.urlDocumentPendingSignature)
      intent.putExtra("data", dataToSend)
      intent.putExtra("fileId", it.pendingFileId)
      intent.putExtra("objectPk", currentObjectPk)
      intent.putExtra("reportId", reportId)
      intent.putExtra("reportType", reportType)
      intent.putExtra("exemplaryId", exemplaryId)
      intent.putExtra("objectType", objectType)
      // Both the URL and pendingFileId must be non-null here, or the !! throws before anything is
      // saved.
      currentUrl = it.urlDocumentPendingSignature!!
      dashboardViewModel.saveSignData(
        SignFileEntity(
          currentObjectPk,
          it.pendingFileId!!, dataToSend.split("-")[1].toInt(), dataToSend.split("-")[2].toInt(),
          currentUrl, reportType, this.reportId, exemplaryId, objectType
        )
      )
      startActivity(intent)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Registered as a property initializer so the launcher exists before the activity starts, as the
   * Activity Result API requires.
   */
  private val questionnaireActivity =
    registerForActivityResult(CheckingDocumentContract()) { isRegister: Boolean? ->
      if (isRegister == true) {
        isDocumentChange = true
        // Drops the stored sign data for this object key, then reloads the preview with the
        // current report fields.
        dashboardViewModel.deleteSignData(currentObjectPk)
        getReportPDF()
      }
    }

}
