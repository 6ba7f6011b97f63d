/*
 * Lets the user pick assigned productive jobs and start them, after checking that the jobs they
 * still have active each carry a finish action. The "startparams" intent extra fills two lists,
 * each shown in its own recycler view. The start button validates the selection and then either
 * asks the view model for checking documents or posts the start directly. View model LiveData
 * drives the rest: a non-empty document list opens the checking screen, whose approval posts the
 * start, and a "200" response returns the selected jobs to the caller.
 */
package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.databinding.ActivityStartproductivejobsassignedBinding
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

class StartProductiveJobsAssignedActivity : AppCompatActivity(),
    StartProductiveJobsAssignedRecyclerViewAdapter.OnItemViewClickListener {
    private lateinit var binding: ActivityStartproductivejobsassignedBinding
    private lateinit var dialogLoading: DialogLoading

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var startProductiveJobsAssignedViewModel: StartProductiveJobsAssignedViewModel

    /**
     * Active jobs that must be given a finish action before new jobs can start, with the assigned
     * jobs on the next line; both stay null when the intent carries no "startparams" extra.
     */
    private var stopJobs: ArrayList<ProductiveJobActiveEntity>? = null
    private var jobs: ArrayList<ProductiveJobAsssignedEntity>? = null
    /**
     * Set once the view model reports a start failure and never reset here; after that, each
     * button press skips the checking-document lookup and posts the start directly.
     */
    private var failedStartProductiveJobAssigned = false

    /**
     * Holds the jobs checked in the adapter at the last button press; it is cleared and refilled
     * on every press and restored from saved state, and every start request sends it.
     */
    private val jobsSelected: MutableList<ProductiveJobAsssignedEntity> = mutableListOf()

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires; only a true result posts the start, while false or null leaves the
     * screen as it is.
     */
    private val checkingDocumentActivity: ActivityResultLauncher<CheckingInputData> =
        registerForActivityResult(CheckingDocumentContract()) { granted ->
            if (granted == true) {
                // Sends the selection captured at the last button press, and asserts that stopJobs
                // is non-null at this point.
                startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    jobsSelected,
                    stopJobs!!,
                    AppPreferences.userToken,
                    getString(R.string.process_request),
                )
            }
        }

    /**
     * Both adapters start empty and are filled through swapData in setupRecyclerViewAdapter.
     */
    private val adapterProductiveJobs =
        StartProductiveJobsAssignedRecyclerViewAdapter(arrayListOf(), this)
    private val adapterStopProductiveJobs =
        StopProductiveJobsRecyclerViewAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartproductivejobsassignedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before setUpViewModel, which reads viewModelFactory.
        inject()

        // Initialised before any later read of userId, idEmployee or userToken from
        // AppPreferences.
        AppPreferences.init(this)

        title = getActivityTitle(this@StartProductiveJobsAssignedActivity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        dialogLoading = DialogLoading(this@StartProductiveJobsAssignedActivity)
        // Restores only jobsSelected; the adapter rows are rebuilt from the intent extras.
        savedInstanceState?.getParcelableArrayList<ProductiveJobAsssignedEntity>("jobsSelected")?.let { jobsSelected.addAll(it) }

        // The extra is required: without it, jobs stays null, and setupRecyclerViewAdapter needs
        // it to be non-null.
        val bundle: StartProductiveJobsParams? = intent.getParcelableExtra("startparams")
        bundle?.let {
            this.stopJobs = it.productivejobs
            this.jobs = it.assignedJobs
        }

        // Runs only after both lists have been read from the extra, because the adapters and the
        // finish section depend on them.
        setupView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        outState.putParcelableArrayList("jobsSelected", ArrayList(jobsSelected))
    }

    private fun inject() {
        (application as MainApp).component.inject(this@StartProductiveJobsAssignedActivity)
    }

    private fun setupView() {
        setupRecyclerViewAdapter()
        // Observers are attached here, after both adapters already hold their data.
        setUpViewModel()

        // Hides the finish section only for a present but empty list; a null stopJobs leaves the
        // section visible.
        if (stopJobs != null && stopJobs?.size == 0) {
            binding.clFinishStartProductiveJobs.visibility = View.GONE
        }
    }

    private fun setupRecyclerViewAdapter() {
        binding.assignedItems.rvStartProductiveJobs.apply {
            layoutManager =
                GridLayoutManager(this@StartProductiveJobsAssignedActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterProductiveJobs
        }
        adapterProductiveJobs.swapData(jobs!!)

        binding.finishItems.rvStopPreviousJobs.apply {
            layoutManager =
                GridLayoutManager(this@StartProductiveJobsAssignedActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterStopProductiveJobs
        }
        // Adds a blank ProductiveJobStatus to each active job's status list and re-sorts the list
        // by description; it rewrites each item in place, and the list that map returns is thrown
        // away.
        stopJobs?.map { item ->
            item.jobsStatus =
                item.jobsStatus.toMutableList()
                    .apply { add(ProductiveJobStatus("", "")) }.sortedBy { it.description }
        }
        stopJobs?.let { adapterStopProductiveJobs.swapData(it) }
    }

    private fun setUpViewModel() {
        startProductiveJobsAssignedViewModel =
            ViewModelProviders.of(this@StartProductiveJobsAssignedActivity, viewModelFactory)
                .get(StartProductiveJobsAssignedViewModel::class.java)

        bindEvents()
    }

    private fun bindEvents() {
        // A "200" code returns to the caller; any other code shows responseMessage, looked up as a
        // resource name when responseMessageTranlatable is "1" and shown as-is otherwise; a null
        // message shows nothing.
        startProductiveJobsAssignedViewModel.startProductiveJobResponse.observe(this) { response: StartProductiveJobsResponseEntity? ->
            response?.let {
                if (it.responseCode == "200") {
                    returnToDashboard()
                } else {
                    it.responseMessage?.let { responseMessage ->
                        val strMessage =
                            if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(
                                this, responseMessage
                            ) else responseMessage
                        defaultMessage(strMessage)
                    }
                }
            }
        }
        // Besides showing the error, this sets the flag that changes how later button presses
        // start jobs.
        startProductiveJobsAssignedViewModel.startProductiveJobResponseFailed.observe(this) { message ->
            message?.let {
                failedStartProductiveJobAssigned = true
                defaultMessage(
                    String.format(
                        getString(R.string.ERROR_UNABLE_START_PRODUCTIVE_JOBS),
                        message
                    ), getString(R.string.ERROR)
                )
            }
        }
        // Each loading event updates the dialog text first, then shows or dismisses the dialog
        // according to result.
        startProductiveJobsAssignedViewModel.isLoadingState.observe(this) { item ->
            dialogLoading.updateMessage(item.message)
            if (item.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }
        binding.assignedItems.btnStartAssignedJob.setOnClickListener {
            startJobsButtonClicked()
        }

        // A non-empty document list opens the checking screen; an empty list means nothing needs
        // checking, so the start is posted at once.
        startProductiveJobsAssignedViewModel.checkingDocumentResponseLiveData.observe(this@StartProductiveJobsAssignedActivity) { list ->
            if (list.isNotEmpty()) {
                checkingDocumentActivity.launch(
                    CheckingInputData(null, list, true)
                )
            } else {
                startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    jobsSelected,
                    stopJobs,
                    AppPreferences.userToken,
                    getString(R.string.process_request),
                )
            }
        }
        // A failed document lookup only shows an error and posts no start, so the user has to
        // press the button again.
        startProductiveJobsAssignedViewModel.checkingDocumentFailedLiveData.observe(this@StartProductiveJobsAssignedActivity) { message ->
            defaultMessage(
                String.format(
                    getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS),
                    message
                ), getString(R.string.ERROR)
            )
        }
    }

    /**
     * Checks run in a fixed order: unfinished active jobs, then an empty selection, then jobs from
     * more than one order; only a selection that passes all three reaches the view model.
     */
    private fun startJobsButtonClicked() {
        val listItems = adapterProductiveJobs.getItems()
        // filterIsInstance drops any adapter rows that are not assigned jobs.
        val items = listItems.filterIsInstance(ProductiveJobAsssignedEntity::class.java).toMutableList()
        jobsSelected.clear()
        items.forEach {
            if (it.selected) jobsSelected.add(it)
        }

        val itemsWithActions = arrayListOf<String>()
        val checkingDocuments = arrayListOf<ProductiveJobActiveEntity>()
        var mustFinishBeforeStartAssigned = false
        // An active job with an empty finishAction blocks the start and is listed as
        // idSerie/numOT/yearOT-idJob; a finishAction of "FI" adds the job to the document check;
        // any other value lets it pass.
        stopJobs?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    val item = it[i]
                    if (item.finishAction == "") {
                        mustFinishBeforeStartAssigned = true
                        itemsWithActions.add("${item.idSerie}/${item.numOT}/${item.yearOT}-${item.idJob}")
                    } else if (item.finishAction == "FI") {
                        checkingDocuments.add(item)
                    }
                }
            }
        }

        // Only the first failing check shows a message, so an empty selection is reported only
        // once no active job is unfinished.
        if (mustFinishBeforeStartAssigned && itemsWithActions.size > 0) {
            defaultMessage(String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), itemsWithActions.joinToString("\n")))
        } else if (jobsSelected.size == 0) {
            defaultMessage(getString(R.string.ERROR_NO_JOBS_SELECTED))
        } else {
            if (jobsSelected.size > 0) {
                val companyID = jobsSelected[0].idCompany
                val siteID = jobsSelected[0].idSite
                val serieID = jobsSelected[0].idSerie
                val orderNumber = jobsSelected[0].numOT
                val orderYear = jobsSelected[0].yearOT
                var mustNotSelectDifferentOrders = false
                // The first selected job sets the key; for example, "1,2,A,15,23" against another
                // job's "1,2,A,16,23" differs in the order number, so the selection is rejected.
                val comparisonValue = "$companyID,$siteID,$serieID,$orderNumber,$orderYear"
                for (i in 0 until jobsSelected.size) {
                    val item = jobsSelected[i]
                    val comparison = "${item.idCompany},${item.idSite},${item.idSerie},${item.numOT},${item.yearOT}"
                    if (comparisonValue != comparison) {
                        mustNotSelectDifferentOrders = true
                        break
                    }
                }
                if (mustNotSelectDifferentOrders) {
                    defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
                } else {
                    // Checking document validation
                    if (!failedStartProductiveJobAssigned) {
                        // Documents are requested only for jobs marked "FI", and the observer of
                        // the answer decides whether the checking screen opens.
                        if (checkingDocuments.isNotEmpty()) {
                            // obtener la lista de documentos
                            startProductiveJobsAssignedViewModel.getConsultCheckingDocuments(
                                AppPreferences.userId,
                                checkingDocuments,
                                AppPreferences.idEmployee
                            )
                        } else {
                            startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                                AppPreferences.userId,
                                AppPreferences.idEmployee,
                                jobsSelected,
                                stopJobs,
                                AppPreferences.userToken,
                                getString(R.string.process_request),
                            )
                        }
                    } else {
                        // After an earlier failure, the start is retried without fetching
                        // documents again.
                        startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                            AppPreferences.userId,
                            AppPreferences.idEmployee,
                            jobsSelected,
                            stopJobs,
                            AppPreferences.userToken,
                            getString(R.string.process_request),
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the selection from the adapter's selected flags instead of jobsSelected, returns it
     * under "productivejobs" with RESULT_OK, and closes the screen.
     */
    private fun returnToDashboard() {
        val listItems = adapterProductiveJobs.getItems()
        val items: MutableList<ProductiveJobAsssignedEntity> =
            listItems.filterIsInstance(ProductiveJobAsssignedEntity::class.java).toMutableList()
        val itemsSelected: ArrayList<ProductiveJobAsssignedEntity> = ArrayList()
        items.forEach { if (it.selected) itemsSelected.add(it) }

        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra("productivejobs", ArrayList(itemsSelected))
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes the screen without setting a result, so the caller gets Android's
                // default RESULT_CANCELED.
                true.also { finish() }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Falls back to the R.string.PICAJE title when messageTitle is null or empty; the dialog has
     * only an ACCEPT button.
     */
    private fun defaultMessage(message: String, messageTitle: String? = null) {
        showMessage(
            this,
            if (messageTitle.isNullOrEmpty()) getString(R.string.PICAJE) else messageTitle,
            message,
            getString(R.string.ACCEPT),
            null,
            null
        )
    }

    /**
     * Each click is reported as handled and changes no state here; the selection is read later
     * from each item's selected flag.
     */
    override fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean {
        return true
    }
}
