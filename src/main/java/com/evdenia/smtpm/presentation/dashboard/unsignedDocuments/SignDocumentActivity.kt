/*
 * Shows the signing page for one registered file in a WebView and completes the signature with the
 * server once the server reports no pending signatures. The ids and URL come from the intent that
 * DocumentsPendingSignatureActivity builds. The signature status is checked once on create and
 * again after each page load. When a status shows zero pending signatures, signFile is sent once
 * under the isSigning guard. Success deletes the cached sign data under the document key and
 * closes the screen, while a failure clears the guard so a later status check can try again.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.data.model.jobs.SignFileBody
import com.evdenia.smtpm.databinding.ActivitySignDocumentBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.showSimpleDialog
import javax.inject.Inject

class SignDocumentActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignDocumentBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var dialogLoading: DialogLoading
    private var currentUrl = ""
    private var currentFileId = 0
    /**
     * The document key, used only to delete the cached sign data after a successful signature.
     */
    private var currentObjectPk = ""
    private var userId = 0
    private var siteId = 0
    private var companyId = 0
    /**
     * Stays true from the signFile request until an error, so status replies from further page
     * loads cannot send a second sign request.
     */
    private var isSigning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding = ActivitySignDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppPreferences.init(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        // getIntents runs before the page loads and before the first status check, since both use
        // the ids and URL it fills.
        getIntents()
        setUpViewModel()
        loadSignPage()
        checkSignatureStatus()
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun getIntents() {
        // "userId-siteId-companyId"
        intent.getStringExtra(data)?.let {
            // Example: "7-3-12" gives userId 7, siteId 3 and companyId 12; a non-numeric part
            // becomes 0, and fewer than three parts throw IndexOutOfBoundsException.
            val dataList = it.split("-")
            userId = dataList[0].toIntOrNull() ?: 0
            siteId = dataList[1].toIntOrNull() ?: 0
            companyId = dataList[2].toIntOrNull() ?: 0
        }
        // A missing URL leaves an empty string and a missing file id leaves 0.
        currentUrl = intent.getStringExtra(url) ?: ""
        currentFileId = intent.getIntExtra(fileId, 0)
        currentObjectPk = intent.getStringExtra(objectPk) ?: ""
    }

    private fun setUpViewModel() {
        dashboardViewModel =
            ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
        bindEvents()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSignPage() {
        // JavaScript and DOM storage are enabled for the signing page loaded below.
        binding.wvSign.settings.javaScriptEnabled = true
        binding.wvSign.settings.domStorageEnabled = true
        // Each page the signing site loads may follow a signature
        binding.wvSign.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                checkSignatureStatus()
            }
        }
        binding.wvSign.loadUrl(currentUrl)
    }

    private fun checkSignatureStatus() {
        dashboardViewModel.getSignatureStatus(this, userId, companyId, siteId, currentFileId)
    }

    private fun bindEvents() {
        dashboardViewModel.isLoadingState.observe(this) {
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }
        dashboardViewModel.rSignatureStatus.observe(this) {
            // Zero pending signatures is taken as the cue to complete the signing; any other count
            // waits for the next page load to check again.
            if (it.numberPendingSignatures == 0 && !isSigning) {
                isSigning = true
                dashboardViewModel.signFile(SignFileBody(currentFileId, siteId, companyId, userId))
            }
        }
        dashboardViewModel.rSignatureStatusError.observe(this) {
            showSimpleDialog(this, it) { _, _ -> }
        }
        dashboardViewModel.rSignFile.observe(this) {
            // A false result leaves the screen open; on true the cached sign data for the document
            // key is deleted before closing.
            if (it) {
                dashboardViewModel.deleteSignData(currentObjectPk)
                finish()
            }
        }
        dashboardViewModel.rSignFileError.observe(this) {
            // Clearing the guard lets the next zero-pending status send signFile again.
            isSigning = false
            showSimpleDialog(this, it) { _, _ -> }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
