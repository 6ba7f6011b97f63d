/*
 * Shows the active productive jobs passed in through the intent, checks that each has a finish
 * action, and stops them through StopProductiveJobsViewModel. onCreate reads the jobs, fills the
 * list and binds the view model observers, and the stop button starts the flow. Jobs whose finish
 * action is "FI" first go through a checking-documents query; if it returns documents, the
 * checking screen is launched, and only its positive result leads to the stop request. A "200"
 * stop response hands the jobs back to the caller with RESULT_OK. The shared fields jobs,
 * firstProductiveJob and failedStopProductiveJob carry state between the click handler, the
 * observers and the result callback.
 */
package com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsParams
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.showMessage
import javax.inject.Inject

class StopProductiveJobsActivity : AppCompatActivity(){

    private lateinit var stopProductiveJobsViewModel: StopProductiveJobsViewModel
    private lateinit var dialogLoading: DialogLoading
    private lateinit var productiveJobsRecyclerView: RecyclerView
    private lateinit var stopJobsButton: Button
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Supplies the company and site ids for the whole stop request, taken from the first job. It
     * is lateinit, so the click handler and the result callback assign it before any stop call
     * reads it.
     */
    private lateinit var firstProductiveJob: ProductiveJobActiveEntity
    private var jobs: ArrayList<ProductiveJobActiveEntity>? = null
    /**
     * Set once a stop request fails; after that, later clicks skip the checking-documents query
     * and call stopProductiveJobs straight away.
     */
    private var failedStopProductiveJob = false
    @Inject
    lateinit var navigator: Navigator

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires. Only a true result goes on to stop the jobs; false or
     * null leaves them running.
     */
    private val checkingActivityResult: ActivityResultLauncher<CheckingInputData> = registerForActivityResult(
        CheckingDocumentContract(),
        ActivityResultCallback { isContinue ->
            if (isContinue == true) {
                jobs?.let {
                    // Every job is sent in one request, so the ids come from the first job in the
                    // list.
                    firstProductiveJob = it[0]
                    stopProductiveJobsViewModel.stopProductiveJobs(AppPreferences.userId,
                        AppPreferences.idEmployee,
                        firstProductiveJob.idCompany,
                        firstProductiveJob.idSite,
                        it,
                        AppPreferences.userToken,
                        getString(R.string.process_request))
                }
            }
        }
    )

    /**
     * Created with an empty list and filled in setupRecyclerViewAdapter once the jobs have been
     * read from the intent.
     */
    private val adapterProductiveJobs = StopProductiveJobsRecyclerViewAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and navigator are set
        // before anything in the activity's creation can use them.
        inject()
        super.onCreate(savedInstanceState)
        // Initialised here, before this activity reads userId, idEmployee and userToken.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        setContentView(R.layout.activity_stop_productive_jobs)
        dialogLoading = DialogLoading(this)
        productiveJobsRecyclerView = findViewById(R.id.stopProductiveJobsActivityRecyclerView)
        stopJobsButton = findViewById(R.id.stopProductiveJobsActivityStopButton)
        // Reads the parameters under the key "stopparams"; if the extra is absent, jobs stays
        // null.
        val params = intent.getParcelableExtra<StopProductiveJobsParams>("stopparams")
        jobs = params?.productivejobs
        setupView()
    }

    private fun inject(){
        (application as MainApp).component.inject(this)
    }

    private fun setupView() {
        setupRecyclerViewAdapter()
        setUpViewModel()
    }

    private fun setupRecyclerViewAdapter() {
        // A span count of 1 lays the grid out as a single-column list.
        productiveJobsRecyclerView.layoutManager = GridLayoutManager(this, 1)
        productiveJobsRecyclerView.itemAnimator = DefaultItemAnimator()
        productiveJobsRecyclerView.adapter = adapterProductiveJobs
        // Each job's status list gets an extra blank entry before sorting
        jobs?.forEach { job -> job.jobsStatus = (job.jobsStatus + ProductiveJobStatus("","")).sortedBy { status -> status.description } }
        adapterProductiveJobs.swapData(jobs!!)
    }

    private fun setUpViewModel() {
        // The view model comes from the injected factory and is scoped to this activity, so its
        // LiveData outlives configuration changes.
        stopProductiveJobsViewModel = ViewModelProviders.of(
            this, viewModelFactory).get(StopProductiveJobsViewModel::class.java)
        bindEvents()
    }

    private fun bindEvents() {
        // The message is updated on every emission; result true shows the loading dialog and false
        // dismisses it.
        stopProductiveJobsViewModel.isLoadingState().observe(this, {
            dialogLoading.updateMessage(it.message)
            if(it.result){
                dialogLoading.show()
            }else{
                dialogLoading.dismiss()
            }
        })

        stopJobsButton.setOnClickListener {
            stopJobsButtonClicked()
        }



        // A responseCode of "200" ends the screen. Any other code shows responseMessage, looked up
        // as a string resource name when responseMessageTranlatable is "1". A null message shows
        // nothing.
        stopProductiveJobsViewModel.stopProductiveJobResponse.observe(this, {
            it?.let { response ->
                if (response.responseCode == "200") {
                    returnToDashboard()
                } else {
                    response.responseMessage?.let {
                        val msg = if(response.responseMessageTranlatable == "1")
                            getStringFromResourcesByName(this, it)
                        else
                            it
                        val ok = getString(R.string.ACCEPT)
                        showMessage(this, getString(R.string.PICAJE), msg, ok, null, null)
                    }
                }
            }
        })

        // Besides showing the error, this sets the flag that makes the next click bypass the
        // document check.
        stopProductiveJobsViewModel.stopProductiveJobResponseFailed.observe(this, {
            it?.let {
                failedStopProductiveJob = true
                val ok = getString(R.string.ACCEPT)
                val errorMessage = String.format(getString(R.string.ERROR_IMPOSSIBLE_STOP_PRODUCTIVE_JOBS), it)
                showMessage(this, getString(R.string.ERROR), errorMessage, ok, null, null)
            }
        })

        // This answers the query for the "FI" jobs. A "200" with documents opens the checking
        // screen. A "200" with an empty list stops every job, not only the "FI" ones, using
        // firstProductiveJob as set in stopJobsButtonClicked.
        stopProductiveJobsViewModel.checkingDocumentResponseLiveData.observe(this, {
            if (it.responseCode == "200") {
                if (it.jobsDocument!!.isNotEmpty()) {
                    checkingActivityResult
                        .launch(CheckingInputData(null, it.jobsDocument, true))
                } else {
                    jobs?.let {
                        stopProductiveJobsViewModel.stopProductiveJobs(AppPreferences.userId,
                            AppPreferences.idEmployee,
                            firstProductiveJob.idCompany,
                            firstProductiveJob.idSite,
                            it,
                            AppPreferences.userToken,
                            getString(R.string.process_request))
                    }
                }
            } else {
                // Same translation rule as the stop response, but the flag here is
                // responseTranslatableMessage.
                val msg = if(it.responseTranslatableMessage == "1"){
                    getStringFromResourcesByName(
                        this,
                        it.responseMessage
                    )
                }else{
                    it.responseMessage
                }
                val ok = getString(R.string.ACCEPT)
                showMessage(
                    this,
                    getString(R.string.PICAJE),
                    msg,
                    ok,
                    null,
                    null
                )
            }
        })

        // The query failure value is formatted into the error text; this failure does not set
        // failedStopProductiveJob.
        stopProductiveJobsViewModel.checkingDocumentFailedLiveData.observe(this,  {
            val ok = getString(R.string.ACCEPT)
            val errorMessage =
                String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS), it)
            showMessage(
                this,
                getString(R.string.ERROR),
                errorMessage,
                ok,
                null,
                null
            )
        })

    }

    /**
     * Example: job A has finish action "" and job B has "FI". A is listed as
     * idSerie/numOT/yearOT-idJob in the error message and nothing is sent. If A is "FI" and B is
     * "XX", the documents are queried for [A] only. If no job is "FI", the stop request is sent at
     * once.
     */
    private fun stopJobsButtonClicked() {
        jobs?.let {jobs ->
            if (jobs.size > 0) {
                var missingFinishedState = false
                val missingFinishedStates = mutableListOf<String>()
                val jobsRequetsMissingDefFI = arrayListOf<ProductiveJobActiveEntity>()
                jobs.forEach { job ->
                    if(job.finishAction == ""){
                        missingFinishedState = true
                        missingFinishedStates.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                    }
                    if(job.finishAction == "FI"){
                       jobsRequetsMissingDefFI.add(job)
                    }
                }
                // Both conditions become true together, because every empty finish action sets the
                // flag and adds an entry.
                if(missingFinishedState && missingFinishedStates.size > 0) {
                    val finishedStateMessage = String.format(
                        getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS),
                        missingFinishedStates.joinToString("\n")
                    )
                    showMessage(
                        this,
                        getString(R.string.PICAJE),
                        finishedStateMessage,
                        getString(R.string.ACCEPT),
                        null,
                        null
                    )
                }
                else {
                    // Assigned before any request, since the document response observer and the
                    // result callback use it later without setting it themselves.
                    firstProductiveJob = jobs[0]
                    // Before any failure, "FI" jobs force the document check. After a failure, the
                    // else branch below sends all jobs directly.
                    if(!failedStopProductiveJob) {
                        if(jobsRequetsMissingDefFI.isNotEmpty()) {
                            stopProductiveJobsViewModel.getConsultCheckingDocuments(
                                AppPreferences.userId,
                                jobsRequetsMissingDefFI,
                                AppPreferences.idEmployee
                            )
                        }else{
                            stopProductiveJobsViewModel.stopProductiveJobs(
                                AppPreferences.userId,
                                AppPreferences.idEmployee,
                                firstProductiveJob.idCompany,
                                firstProductiveJob.idSite,
                                jobs,
                                AppPreferences.userToken,
                                getString(R.string.process_request)
                            )

                        }
                    }else{
                        stopProductiveJobsViewModel.stopProductiveJobs(
                            AppPreferences.userId,
                            AppPreferences.idEmployee,
                            firstProductiveJob.idCompany,
                            firstProductiveJob.idSite,
                            jobs,
                            AppPreferences.userToken,
                            getString(R.string.process_request)
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts the same jobs list back under the key "productivejobs" with RESULT_OK, then closes the
     * screen so the caller receives it.
     */
    private fun returnToDashboard() {
        val data = Intent()
        data.putParcelableArrayListExtra("productivejobs", jobs!!)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
