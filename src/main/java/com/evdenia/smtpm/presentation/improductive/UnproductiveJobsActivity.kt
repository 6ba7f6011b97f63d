/*
 * Lists unproductive jobs from the view model beside the productive jobs being stopped, which
 * arrive in the launch intent, and starts one chosen unproductive job. onCreate injects
 * dependencies, reads the stopped jobs, fills both lists, binds the LiveData observers and then
 * requests the unproductive jobs. The start button checks that every stopped job has a finish
 * action and that exactly one unproductive job is selected. If any stopped job ends with "FI",
 * checking documents are queried first, and a non-empty questionnaire opens the checking-document
 * screen, whose positive result posts the start. On a "200" start response the chosen job is
 * returned to the caller with RESULT_OK.
 */
package com.evdenia.smtpm.presentation.improductive

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobParams
import com.evdenia.smtpm.databinding.ActivityImproductiveJobsBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsRecyclerViewAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.showMessage
import javax.inject.Inject

/**
 * Also serves as the unproductive-job adapter's click listener, so onItemClick can veto a
 * selection by returning false.
 */
class UnproductiveJobsActivity : AppCompatActivity(),
    ImproductiveJobsRecyclerViewAdapter.OnItemViewClickListener {

    private lateinit var binding: ActivityImproductiveJobsBinding

    private lateinit var unproductiveJobsViewModel: UnproductiveJobsViewModel
    /**
     * Set only once a start goes ahead and saved in the instance state, because the document-check
     * callback and returnToDashboard read it after asynchronous steps.
     */
    private var unproductiveJobSelected: ImproductiveJobEntity? = null

    /**
     * Comes from the STARTPARAMS extra and stays null when that extra is absent.
     */
    private var stopJobs: ArrayList<ProductiveJobActiveEntity>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator

    private lateinit var dialogLoading: DialogLoading

    /**
     * Registered as a field initializer so the launcher exists before the activity is started. A
     * null or false result posts nothing, leaving the user on this screen.
     */
    private val checkingDocumentActivity = registerForActivityResult(CheckingDocumentContract()) { isChecked ->
        if (isChecked == true) {
            unproductiveJobsViewModel.postStartUnproductiveJob(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                unproductiveJobSelected!!.idCompany!!,
                unproductiveJobSelected!!.idSite!!,
                unproductiveJobSelected!!.idImproductiveJob!!,
                stopJobs!!,
                AppPreferences.userToken,
                getString(R.string.process_request)
            )
        }
    }

    private val adapterUnproductiveJobs =
        ImproductiveJobsRecyclerViewAdapter(ArrayList(), this)

    private val adapterStopProductiveJobs =
        StopProductiveJobsRecyclerViewAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected factory and navigator are set before any
        // later creation step uses them.
        inject()
        super.onCreate(savedInstanceState)
        binding = ActivityImproductiveJobsBinding.inflate(layoutInflater)

        // Initialised before loadJobs and the start calls read user, employee, company and site
        // values from it.
        AppPreferences.init(this)
        title = getActivityTitle(this)

        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        dialogLoading = DialogLoading(this)
        // Restores the chosen job after recreation, so a document-check result delivered to a new
        // instance still knows which job to start.
        unproductiveJobSelected = savedInstanceState?.getParcelable(IMPRODUCTIVEJOB)

        val parametersEntity = intent.getParcelableExtra<StartImproductiveJobParams>(STARTPARAMS)
        if (parametersEntity != null) {
            this.stopJobs = parametersEntity.productivejobs
        }

        setupRecyclerViewAdapter()
        setUpViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(IMPRODUCTIVEJOB, unproductiveJobSelected)
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun setupRecyclerViewAdapter() {
        // A span count of 1 makes the grid a single-column list; the stopped-jobs list below is
        // laid out the same way.
        binding.improductiveJobsRecyclerView.layoutManager = GridLayoutManager(this,1)
        binding.improductiveJobsRecyclerView.itemAnimator = DefaultItemAnimator()

        binding.improductiveJobsRecyclerView.adapter = adapterUnproductiveJobs

        binding.improductiveJobsActivityStopJobsRecyclerView.layoutManager = GridLayoutManager(this,1)
        binding.improductiveJobsActivityStopJobsRecyclerView.itemAnimator = DefaultItemAnimator()

        binding.improductiveJobsActivityStopJobsRecyclerView.adapter = adapterStopProductiveJobs

        // Append an empty status to each stopped job and sort the statuses
        stopJobs?.forEach {
            // Each status list gains one entry whose fields are both empty. Sorting then puts that
            // empty description ahead of any non-empty text, e.g. "Pause", "Finish" plus the blank
            // become blank, "Finish", "Pause". This runs before swapData, so the adapter receives
            // the extended lists.
            it.jobsStatus = it.jobsStatus.plus(
                ProductiveJobStatus("", "")
            ).sortedBy {
                it.description
            }
        }
        stopJobs?.let {
            adapterStopProductiveJobs.swapData(
                it
            )
        }
    }

    private fun setupView() {
        // Only a non-null empty list hides the title; when stopJobs is null the title stays
        // visible.
        if (stopJobs?.size == 0) {
            binding.improductiveJobActivityStopJobsTitle.visibility = View.GONE
        }
    }

    private fun setUpViewModel(){
        unproductiveJobsViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            UnproductiveJobsViewModel::class.java)
        // Observers are bound before loadJobs sends its request, so the response observers are
        // already attached when the results are posted.
        bindEvents()
        setupView()
        loadJobs()
    }

    private fun bindEvents() {
        binding.improductiveJobsActivityStartButton.setOnClickListener { startJobsButtonClicked() }

        // The message is updated before the dialog is shown or dismissed, so a reused dialog never
        // flashes the previous text.
        unproductiveJobsViewModel.isLoadingState.observe(this) { state ->
            dialogLoading.updateMessage(state.message)
            if (state.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }

        unproductiveJobsViewModel.startUnproductiveJobResponse.observe(this) { response ->
            response?.let {
                // Codes are compared as strings. Any other code shows the server message if there
                // is one and does nothing when it is null.
                if (it.responseCode == "200") {
                    returnToDashboard(unproductiveJobSelected!!)
                } else {
                    if (it.responseMessage != null) {
                        // A flag of "1" treats responseMessage as the name of a string resource to
                        // look up; any other value shows the text as sent.
                        val message = if (it.responseMessageTranlatable == "1") {
                            getStringFromResourcesByName(this@UnproductiveJobsActivity,
                                it.responseMessage
                            )
                        } else {
                            it.responseMessage
                        }
                        showMessage(
                            this,
                            getString(R.string.PICAJE),
                            message,
                            getString(R.string.ACCEPT),
                            null, null
                        )
                    }
                }
            }
        }

        unproductiveJobsViewModel.startUnproductiveJobResponseFailed.observe(this) {
            it?.let {
                // The emitted failure value fills the placeholder of the localized error text.
                val errorMessage = String.format(getString(R.string.ERROR_IMPOSSIBLE_SEND_START_IMPRODUCTIVE), it)
                showMessage(this, getString(R.string.ERROR), errorMessage, getString(R.string.ACCEPT), null, null)
            }
        }

        unproductiveJobsViewModel.unproductiveJobsResponseEntity.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    it.improductiveJobs?.let {
                        adapterUnproductiveJobs.swapData(
                            it.sortedBy {
                                it.description?.lowercase()
                            }
                        )
                    }
                } else {
                    if (it.responseMessage != null) {
                        val message = if (it.responseMessageTranlatable == "1") {
                            getStringFromResourcesByName(this@UnproductiveJobsActivity,
                                it.responseMessage
                            )
                        } else {
                            it.responseMessage
                        }
                        showMessage(
                            this,
                            getString(R.string.PICAJE),
                            message,
                            getString(R.string.ACCEPT),
                            null, null
                        )
                    }
                }
            }
        }

        unproductiveJobsViewModel.unproductiveJobsResponseFailed.observe(this) {
            it?.let {
                val errorMessage = String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_IMPRODUCTIVE_JOBS), it)
                showMessage(this, getString(R.string.ERROR), errorMessage, getString(R.string.ACCEPT), null, null)
            }
        }

        // getConsultCheckingDocuments is called only from startJobsButtonClicked, after
        // unproductiveJobSelected is set. A non-empty questionnaire list opens the checking screen
        // with no job and origin true; an empty list posts the start straight away.
        unproductiveJobsViewModel.checkingDocumentResponse.observe(this) {
            if (it.isNotEmpty()) {
                checkingDocumentActivity.launch(
                    CheckingInputData(
                        job = null,
                        questionnaireJobs = it,
                        origin = true
                    )
                )
            } else {
                unproductiveJobsViewModel.postStartUnproductiveJob(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    unproductiveJobSelected!!.idCompany!!,
                    unproductiveJobSelected!!.idSite!!,
                    unproductiveJobSelected!!.idImproductiveJob!!,
                    stopJobs!!,
                    AppPreferences.userToken,
                    getString(R.string.process_request)
                )
            }
        }

        unproductiveJobsViewModel.checkingDocumentFailed.observe(this) {
            // Unlike the other failure observers, the value is formatted without a null check.
            val errorMessage = String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS), it)
            showMessage(this, getString(R.string.ERROR), errorMessage, getString(R.string.ACCEPT), null, null)
        }
    }

    private fun loadJobs() {
        // The list is scoped by the company and site stored in preferences, not by any selected
        // job.
        unproductiveJobsViewModel.getUnproductiveJobs(
            AppPreferences.userId,
            AppPreferences.idEmployee,
            AppPreferences.idCompany,
            AppPreferences.idSite,
            getString(R.string.process_request)
        )
    }

    private fun startJobsButtonClicked(){
        val selectedImproductiveJobs: ArrayList<ImproductiveJobEntity> = adapterUnproductiveJobs
            .getItems().filter { it.selected } as ArrayList<ImproductiveJobEntity>

        val productiveJobsOpendedWithoutStopped = ArrayList<String>()
        val fiJobs = arrayListOf<ProductiveJobActiveEntity>()
        var productiveJobsWithoutFinishStatus = false
        // Stopped jobs are sorted by finish action. An empty action marks the job as still open
        // and records a label such as "A/12/24-3" for serie A, order 12, year 24, job 3. "FI" jobs
        // are collected for the document check, and any other action adds to neither list.
        stopJobs?.let {
            if (it.size > 0) {
                stopJobs!!.forEach { job ->
                    if (job.finishAction == "") {
                        productiveJobsWithoutFinishStatus = true
                        productiveJobsOpendedWithoutStopped.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                    } else if (job.finishAction == "FI") {
                        fiJobs.add(job)
                    }
                }
            }
        }

        // This check runs before the selection count, so a missing finish status blocks the start
        // whatever is selected. The labels are listed one per line in the message.
        if (productiveJobsWithoutFinishStatus && productiveJobsOpendedWithoutStopped.isNotEmpty()) {
            val message = String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), productiveJobsOpendedWithoutStopped.joinToString("\n"))
            showMessage(
                this,
                getString(R.string.PICAJE),
                message,
                getString(R.string.ACCEPT),
                null, null
            )
            return
        }

        // Only a selection of exactly one job goes on to start anything.
        if (selectedImproductiveJobs.size > 1) {
            showMessage(this, getString(R.string.ERROR), getString(R.string.ERROR_IMPOSSIBLE_SELECT_MULTIPLE_IMPRODUCTIVE_JOBS), getString(R.string.ACCEPT), null, null)
        } else if (selectedImproductiveJobs.size == 0) {
            showMessage(this, getString(R.string.ERROR), getString(R.string.ERROR_IMPOSSIBLE_NO_IMPRODUCTIVE_JOB_SELECTED), getString(R.string.ACCEPT), null, null)
        } else {
            // Stored before the asynchronous calls so their callbacks and returnToDashboard can
            // read it.
            this.unproductiveJobSelected = selectedImproductiveJobs[0]

            // If any job finishes with "FI", the start waits for the checking-documents response.
            // Otherwise it is posted only when all three ids and stopJobs are present, and nothing
            // happens when any is missing.
            if (fiJobs.isNotEmpty())
                unproductiveJobsViewModel.getConsultCheckingDocuments(
                    AppPreferences.userId,
                    fiJobs,
                    AppPreferences.idEmployee,
                    getString(R.string.process_request)
                )
            else if (unproductiveJobSelected != null && unproductiveJobSelected!!.idCompany != null && unproductiveJobSelected!!.idSite != null && unproductiveJobSelected!!.idImproductiveJob != null && stopJobs != null) {
                unproductiveJobsViewModel.postStartUnproductiveJob(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    unproductiveJobSelected!!.idCompany!!,
                    unproductiveJobSelected!!.idSite!!,
                    unproductiveJobSelected!!.idImproductiveJob!!,
                    stopJobs!!,
                    AppPreferences.userToken,
                    getString(R.string.process_request)
                )
            }
        }
    }

    /**
     * Applies the same finish-status check as the start button to each click, and returns true
     * only when no stopped job lacks a finish action and at most one job is selected.
     */
    override fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean {
        val selectedImproductiveJobs: ArrayList<ImproductiveJobEntity> = adapterUnproductiveJobs
            .getItems().filter { it.selected } as ArrayList<ImproductiveJobEntity>

        val productiveJobsOpendedWithoutStopped = ArrayList<String>()
        var productiveJobsWithoutFinishStatus = false
        stopJobs?.let {
            if (it.size > 0) {
                val fiJobs = arrayListOf<ProductiveJobActiveEntity>()
                stopJobs!!.forEach { job ->
                    if (job.finishAction == "") {
                        productiveJobsWithoutFinishStatus = true
                        productiveJobsOpendedWithoutStopped.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                    } else if (job.finishAction == "FI") {
                        fiJobs.add(job)
                    }
                }
            }
        }

        return if (productiveJobsWithoutFinishStatus && productiveJobsOpendedWithoutStopped.isNotEmpty()) {
            val message = String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), productiveJobsOpendedWithoutStopped.joinToString("\n"))
            showMessage(
                this,
                getString(R.string.PICAJE),
                message,
                getString(R.string.ACCEPT),
                null, null
            )
            false
        } else if (selectedImproductiveJobs.size > 1) {
            // The count already includes the clicked item, so a second selection is undone on the
            // clicked entity and its row is redrawn.
            showMessage(this, getString(R.string.ERROR), getString(R.string.ERROR_IMPOSSIBLE_SELECT_MULTIPLE_IMPRODUCTIVE_JOBS), getString(R.string.ACCEPT), null, null)
            (jobInfo as ImproductiveJobEntity).selected = false
            // The row is found with indexOf, which matches by equality within the adapter's
            // current items.
            adapterUnproductiveJobs.notifyItemChanged(adapterUnproductiveJobs.getItems().indexOf(jobInfo))
            false
        } else {
            true
        }
    }

    private fun returnToDashboard(unproductiveJob: ImproductiveJobEntity) {
        val returnIntent = Intent()
        // The job goes back under the same key used for the saved state, and finish follows
        // setResult so the caller receives it.
        returnIntent.putExtra(IMPRODUCTIVEJOB, unproductiveJob)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    companion object {
        /**
         * STARTPARAMS carries the incoming StartImproductiveJobParams. IMPRODUCTIVEJOB keys both
         * the saved selection and the result extra.
         */
        const val STARTPARAMS = "startparams"
        const val IMPRODUCTIVEJOB = "improductivejob"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            // Up navigation finishes without setResult, so the caller gets the default cancelled
            // result and no job.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
