/*
 * Lets the user choose a company, site and labour type, find jobs by work order (series, number
 * and year) or by plate, tick jobs and start them, and give a finish status to each job already
 * running. onCreate reads the running jobs from the launch intent and registers the LiveData
 * observers and text watchers before it asks the view model for the user's info. Each answer then
 * triggers the next request: companies and sites, then series and labour types, then the job list.
 * The start button validates the form and the statuses, may ask for checking documents and open
 * their screen, and then posts the start. A successful start returns the started jobs with
 * RESULT_OK, and the ticked jobs survive recreation through the saved state.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.data.model.labour.LabourTypeEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity
import com.evdenia.smtpm.databinding.ActivityStartproductivejobsunassignedBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedRecyclerViewAdapter
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsRecyclerViewAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getCurrentYear
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.hideKeyboard
import com.evdenia.smtpm.util.hideSoftKeyboardOnFocusLostEnabled
import com.evdenia.smtpm.util.showMessage
import java.util.Timer
import javax.inject.Inject

class StartProductiveJobsUnassignedActivity : AppCompatActivity(),
    StartProductiveJobsAssignedRecyclerViewAdapter.OnItemViewClickListener {

    /**
     * onCreate sets all three before setUpViewModel registers the observers that use them. Reading
     * one of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityStartproductivejobsunassignedBinding
    private lateinit var dialogLoading: DialogLoading
    private lateinit var startProductiveJobsUnassignedViewModel: StartProductiveJobsUnassignedViewModel

    @Inject
    lateinit var navigator: Navigator

    /**
     * inject() fills this, and it must do so before setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Jobs already running when the screen opened, taken from the "startparams" extra. Each one
     * needs a finishAction before a start is allowed, and the list is sent with the start. It is
     * null when the extra is missing.
     */
    private var stopJobs: ArrayList<ProductiveJobActiveEntity>? = null
    /**
     * Set when a start request fails. After that, the button skips the checking-document query and
     * posts the start directly. Nothing in this class resets it to false.
     */
    private var failedStartProductiveJobUnassigned = false

    /**
     * Picking a company clears the site, and picking a site clears the labour type, so a choice
     * made under the old parent is never combined with a new parent.
     */
    private var companySelected: CompanyEntity? = null
    private var companySiteSelected: CompanySiteEntity? = null
    /**
     * Unlike the other selections this is not private, so code outside the class can set it.
     * loadJobs and loadJobsForEnrollment do nothing while it is null.
     */
    var labourTypeSelected: LabourTypeEntity? = null

    /**
     * These lists let a spinner position be turned back into an entity. Each new response or
     * company choice replaces them.
     */
    private var companiesList: List<CompanyEntity>? = null
    private var sitesList: List<CompanySiteEntity>? = null
    var labourTypesList: List<LabourTypeEntity>? = null

    /**
     * Rebuilt from the ticked items on every start press, saved in onSaveInstanceState and
     * returned to the caller. Because it is saved, a document answer that arrives after recreation
     * still starts the same jobs.
     */
    private val jobsSelected: MutableList<ProductiveJobEntity> = mutableListOf()

    /**
     * The unassigned list reports clicks to this activity. Both adapters start empty and receive
     * their data through swapData.
     */
    private val adapterProductiveJobsUnassigned = StartProductiveJobsAssignedRecyclerViewAdapter(ArrayList(), this)
    private val adapterStopProductiveJobs = StopProductiveJobsRecyclerViewAdapter(ArrayList())

    /**
     * Each text field has its own Timer for debouncing. A cancelled Timer cannot schedule again,
     * so every change replaces it with a new one.
     */
    private var timerSeriesOTEditText = Timer()
    private var timerNumOTEditText = Timer()
    private var timerYearOTEditText = Timer()
    private var timerEnrollmentEditText = Timer()
    /**
     * The delay is in milliseconds: a field left unchanged for 2000 ms triggers its lookup.
     */
    private var timerDelay = 2000L

    /**
     * This is a field initializer because registerForActivityResult must be called before the
     * activity is started. The result is also delivered to a recreated activity. Only a true
     * result starts the jobs; false or null leaves the screen unchanged.
     */
    private val checkingDocumentActivity = registerForActivityResult(CheckingDocumentContract()) { wasSuccessful ->
        if (wasSuccessful == true) {
            postStartProductiveJobs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartproductivejobsunassignedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setUpViewModel, which reads the injected viewModelFactory.
        inject()
        // Initialised before any AppPreferences value is read, both below and in the observers.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        // Restores the jobs ticked before recreation, so a later document result can still post
        // them.
        savedInstanceState?.getParcelableArrayList<ProductiveJobEntity>("jobsSelected")?.let { jobsSelected.addAll(it) }

        // A missing extra leaves stopJobs null, and setupRecyclerViewAdapter then hides the finish
        // section.
        val params: StartProductiveJobsParams? = intent.getParcelableExtra("startparams")
        stopJobs = params?.productivejobs

        // Must come after stopJobs is read, because it fills the finish list from it.
        setupRecyclerViewAdapter()
        setUpViewModel()

        // userActions has already registered the watchers, so setting the year here also starts
        // the year field's delayed task.
        binding.unassignedItems.etYear.setText(getCurrentYear())
        // This first request's answer fills the company spinner, and that starts the chain of
        // later requests.
        startProductiveJobsUnassignedViewModel.getUserInfo(AppPreferences.userId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Converted to an ArrayList because putParcelableArrayList only accepts that type.
        outState.putParcelableArrayList("jobsSelected", ArrayList(jobsSelected))
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun setupRecyclerViewAdapter() {
        binding.unassignedItems.rvStartProductiveJobsUnassigned.apply {
            // A span count of 1 makes the grid a single-column list.
            layoutManager = GridLayoutManager(this@StartProductiveJobsUnassignedActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterProductiveJobsUnassigned
        }

        binding.finishItems.rvStopPreviousJobs.apply {
            layoutManager = GridLayoutManager(this@StartProductiveJobsUnassignedActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterStopProductiveJobs
        }

        // Cada trabajo en curso recibe un estado vacío antes de ordenar los estados
        stopJobs?.forEach {
            it.jobsStatus = (it.jobsStatus + ProductiveJobStatus("", ""))
                .sortedWith(StartProductiveJobsUnassignedActivitySetupRecyclerViewAdapterLambdaInlinedSortedByClosure5x1())
        }
        // Only a non-null list is handed over. With null, the adapter keeps the empty list it was
        // built with.
        stopJobs?.let { adapterStopProductiveJobs.swapData(it) }

        // Null and empty are treated alike: with no running jobs, the whole finish section is
        // hidden.
        if (stopJobs.isNullOrEmpty()) {
            binding.finishItems.root.visibility = View.GONE
        }
    }

    private fun setUpViewModel() {
        startProductiveJobsUnassignedViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(StartProductiveJobsUnassignedViewModel::class.java)
        bindEvents()
    }

    private fun bindEvents() {
        startProductiveJobsUnassignedViewModel.userPreferencesEntity.observe(this) { result ->
            result?.let {
                // Only "200" counts as success. Any other code shows the server's message when
                // there is one and is otherwise ignored.
                if (it.responseCode == "200") {
                    // Only the employee whose idEmployee matches the stored one supplies the
                    // companies. With no match, neither spinner is set up and the chain of
                    // requests stops here.
                    it.user?.let { user ->
                        user.employees.firstOrNull { employee -> employee.idEmployee == AppPreferences.idEmployee }?.let { employee ->
                            setupCompaniesSpinner(employee.companies)
                            // Must follow setupCompaniesSpinner, because it reads the items back
                            // from the new adapter.
                            selectDefaultCompany()
                        }
                    }
                } else if (it.responseMessage != null) {
                    defaultMessage(translate(it.responseMessage, it.responseMessageTranlatable))
                }
            }
        }
        startProductiveJobsUnassignedViewModel.userPreferencesEntityFailed.observe(this) {
            if (it != null) {
                defaultMessage(getString(R.string.ERROR_UNABLE_GET_USERINFO), getString(R.string.ERROR))
            }
        }

        startProductiveJobsUnassignedViewModel.labourTypeResponse.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    // Stored so that a spinner position can be mapped back to a labour type. Each
                    // new response replaces both the list and the adapter.
                    labourTypesList = it.labourTypes
                    val spinner = binding.unassignedItems.spLabourType
                    spinner.adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, it.labourTypes.toTypedArray())
                    spinner.onItemSelectedListener = StartProductiveJobsUnassignedActivityBindEventsClosure5x1x1x1(this)
                } else if (it.responseMessage != null) {
                    defaultMessage(translate(it.responseMessage, it.responseMessageTranlatable))
                }
            }
        }
        startProductiveJobsUnassignedViewModel.labourTypeResponseFailed.observe(this) {
            if (it != null) {
                defaultMessage(String.format(getString(R.string.ERROR_UNABLE_GET_LABOUR_TYPES), it), getString(R.string.ERROR))
            }
        }

        startProductiveJobsUnassignedViewModel.workOrderSeriesResponse.observe(this) { entity ->
            entity?.let {
                if (it.responseCode == "200")
                    // Writing the series fires the series field's watcher, which starts its
                    // delayed task.
                    binding.unassignedItems.etSeries.setText(it.serie)
                else if (it.responseMessage != null)
                    defaultMessage(translate(it.responseMessage, it.responseMessageTranlatable))
            }
        }
        startProductiveJobsUnassignedViewModel.workOrderSeriesResponseFailed.observe(this) {
            if (it != null) {
                defaultMessage(String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_SERIE), it))
            }
        }

        startProductiveJobsUnassignedViewModel.productiveJobsResponse.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    hideKeyboard(this, currentFocus)
                    // A null job list empties the adapter instead of keeping the old jobs.
                    adapterProductiveJobsUnassigned.swapData(it.jobs ?: listOf())
                } else if (it.responseMessage != null) {
                    defaultMessage(translate(it.responseMessage, it.responseMessageTranlatable))
                }
            }
        }

        startProductiveJobsUnassignedViewModel.checkingDocumentResponse.observe(this) { docs ->
            if (docs.isNotEmpty()) {
                checkingDocumentActivity.launch(CheckingInputData(null, docs, true))
            } else {
                postStartProductiveJobs()
            }
        }
        startProductiveJobsUnassignedViewModel.checkingDocumentFailed.observe(this) {
            defaultMessage(String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS), it), getString(R.string.ERROR))
        }

        startProductiveJobsUnassignedViewModel.startProductiveJobResponse.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    returnToDashboard()
                } else if (it.responseMessage != null) {
                    defaultMessage(translate(it.responseMessage, it.responseMessageTranlatable))
                }
            }
        }
        startProductiveJobsUnassignedViewModel.startProductiveJobResponseFailed.observe(this) {
            if (it != null) {
                // Recorded before the message is shown, so the next press skips the document
                // query.
                failedStartProductiveJobUnassigned = true
                defaultMessage(String.format(getString(R.string.ERROR_UNABLE_START_PRODUCTIVE_JOBS), it), getString(R.string.ERROR))
            }
        }

        startProductiveJobsUnassignedViewModel.isLoadingState.observe(this) { isLoading ->
            dialogLoading.updateMessage(isLoading.message)
            // Each loading state first sets the message, then shows or dismisses the dialog
            // according to result.
            if (isLoading.result) dialogLoading.show() else dialogLoading.dismiss()
        }

        // The watchers are registered here, inside setUpViewModel, which runs before onCreate sets
        // the year.
        userActions()
    }

    private fun userActions() {
        with(binding.unassignedItems) {
            hideSoftKeyboardOnFocusLostEnabled(etSeries, true)
            etSeries.addTextChangedListener(afterTextChanged {
                // Restarts the debounce on every change. For example, keystrokes at 0, 300 and 600
                // ms cancel the first two tasks, so a single task runs at 2600 ms.
                timerSeriesOTEditText.cancel()
                timerSeriesOTEditText.purge()
                timerSeriesOTEditText = Timer()
                timerSeriesOTEditText.schedule(StartProductiveJobsUnassignedActivityBindEventsClosure7x1x1x1(this@StartProductiveJobsUnassignedActivity), timerDelay)
            })

            hideSoftKeyboardOnFocusLostEnabled(etOTNum, true)
            etOTNum.addTextChangedListener(afterTextChanged {
                timerNumOTEditText.cancel()
                timerNumOTEditText.purge()
                timerNumOTEditText = Timer()
                // Unlike the series and year tasks, the number and plate tasks also receive the
                // bindings and their own field.
                timerNumOTEditText.schedule(StartProductiveJobsUnassignedActivityBindEventsClosure7x2x1x1(this@StartProductiveJobsUnassignedActivity, this, etOTNum), timerDelay)
            })

            hideSoftKeyboardOnFocusLostEnabled(etYear, true)
            etYear.addTextChangedListener(afterTextChanged {
                timerYearOTEditText.cancel()
                timerYearOTEditText.purge()
                timerYearOTEditText = Timer()
                timerYearOTEditText.schedule(StartProductiveJobsUnassignedActivityBindEventsClosure7x3x1x1(this@StartProductiveJobsUnassignedActivity), timerDelay)
            })

            hideSoftKeyboardOnFocusLostEnabled(etPlate, true)
            etPlate.addTextChangedListener(afterTextChanged {
                timerEnrollmentEditText.cancel()
                timerEnrollmentEditText.purge()
                timerEnrollmentEditText = Timer()
                timerEnrollmentEditText.schedule(StartProductiveJobsUnassignedActivityBindEventsClosure7x4x1x1(this@StartProductiveJobsUnassignedActivity, this, etPlate), timerDelay)
            })

            btnStartUnAssignedJob.setOnClickListener { startJobsButtonClicked() }
        }
    }

    /**
     * Wraps a no-argument action as a TextWatcher. Only afterTextChanged acts, so the action runs
     * once per change whatever the new text is.
     */
    private fun afterTextChanged(action: () -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action()
        }
    }

    private fun setupCompaniesSpinner(companies: List<CompanyEntity>) {
        companiesList = companies
        val spinner = binding.unassignedItems.spCompany
        spinner.adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, companies.toTypedArray())
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                companiesList?.get(position)?.let {
                    companySelected = it
                    // The site is cleared first, so loadWorkOrderSeries below returns early. The
                    // series is requested once the site spinner reports its own selection.
                    companySiteSelected = null
                    sitesList = it.sites
                    setupCompanySitesSpinner(it.sites)
                    // Must follow setupCompanySitesSpinner, because it reads the items of the new
                    // site adapter.
                    selectDefaultSite()
                    loadWorkOrderSeries()
                }
            }
        }
    }

    private fun setupCompanySitesSpinner(companySites: List<CompanySiteEntity>) {
        val spinner = binding.unassignedItems.spSite
        spinner.adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, companySites.toTypedArray())
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sitesList?.get(position)?.let {
                    companySiteSelected = it
                    // Clearing the labour type makes job lookups wait until the new site's labour
                    // types arrive and one is chosen.
                    labourTypeSelected = null
                    loadWorkOrderSeries()
                    // If no company is selected, the request is still sent, with -1 as the company
                    // id.
                    startProductiveJobsUnassignedViewModel.getLabourTypes(
                        AppPreferences.userId,
                        AppPreferences.idEmployee,
                        companySelected?.idcompany ?: -1,
                        it.idsite
                    )
                }
            }
        }
    }

    private fun selectDefaultCompany() {
        // An idCompany of -1 means there is no default. Otherwise every adapter item is compared,
        // and the last matching index is selected. The cast holds because setupCompaniesSpinner
        // fills this adapter with CompanyEntity items.
        if (AppPreferences.idCompany != -1) {
            val adapter = binding.unassignedItems.spCompany.adapter as StartProductiveJobsUnassignedSpinnerAdapter
            adapter.getItems().forEachIndexed { index, it ->
                if ((it as CompanyEntity).idcompany == AppPreferences.idCompany) {
                    binding.unassignedItems.spCompany.setSelection(index)
                }
            }
        }
    }

    private fun selectDefaultSite() {
        // Uses the same rule as selectDefaultCompany, applied to the site spinner and
        // AppPreferences.idSite.
        if (AppPreferences.idSite != -1) {
            val adapter = binding.unassignedItems.spSite.adapter as StartProductiveJobsUnassignedSpinnerAdapter
            adapter.getItems().forEachIndexed { index, it ->
                if ((it as CompanySiteEntity).idsite == AppPreferences.idSite) {
                    binding.unassignedItems.spSite.setSelection(index)
                }
            }
        }
    }

    private fun loadWorkOrderSeries() {
        // Both company and site are required. The year text is sent exactly as typed, even when
        // empty.
        if (companySelected == null || companySiteSelected == null) return
        startProductiveJobsUnassignedViewModel.getWorkOrderSeries(
            AppPreferences.userId,
            companySelected!!.idcompany,
            companySiteSelected!!.idsite,
            binding.unassignedItems.etYear.text.toString()
        )
    }

    /**
     * Internal, so it can be called from outside this class. It returns silently unless company,
     * site, labour type, series, number and year are all set, and it converts the number text with
     * toInt.
     */
    internal fun loadJobs() {
        with(binding.unassignedItems) {
            if (companySelected == null || companySiteSelected == null || labourTypeSelected == null || etSeries.text.toString() == "" || etOTNum.text.toString() == "" || etYear.text.toString() == "") return
            startProductiveJobsUnassignedViewModel.getProductiveJobsOfWorkOrder(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                companySelected!!.idcompany!!,
                companySiteSelected!!.idsite!!,
                etSeries.text.toString(),
                etOTNum.text.toString().toInt(),
                etYear.text.toString()
            )
        }
    }

    /**
     * Returns silently unless company, site, labour type, series, plate and year are all set. The
     * request itself carries only the user, the employee and the plate.
     */
    internal fun loadJobsForEnrollment() {
        with(binding.unassignedItems) {
            if (companySelected == null || companySiteSelected == null || labourTypeSelected == null || etSeries.text.toString() == "" || etPlate.text.toString() == "" || etYear.text.toString() == "") return
            startProductiveJobsUnassignedViewModel.getProductiveJobsOfEnrollment(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                etPlate.text.toString()
            )
        }
    }

    /**
     * Action to perform when start button is clicked
     */
    private fun startJobsButtonClicked() {
        // Only ProductiveJobEntity items count; filterIsInstance drops any other item kind in the
        // adapter.
        val jobsUnassigned = adapterProductiveJobsUnassigned.getItems().filterIsInstance(ProductiveJobEntity::class.java)

        var workoderNotSelected = false
        // Verify that there is selected OT
        with(binding.unassignedItems) {
            // Each field is flagged only when both it and the plate are empty. A plate alone
            // therefore satisfies all three checks: plate "5678DEF" with empty series, number and
            // year raises no error.
            if (etPlate.text.toString() == "" && etSeries.text.toString() == "") {
                etSeries.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_SERIEOT)
                workoderNotSelected = true
            } else etSeries.error = null
            if (etPlate.text.toString() == "" && etOTNum.text.toString() == "") {
                etOTNum.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_NUMOT)
                workoderNotSelected = true
            } else etOTNum.error = null
            if (etPlate.text.toString() == "" && etYear.text.toString() == "") {
                etYear.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_YEAROT)
                workoderNotSelected = true
            } else etYear.error = null
        }

        // Get selected jobs
        jobsSelected.clear()
        // Selection is read from each item's selected flag, not from click callbacks.
        jobsUnassigned.forEach {
            if (it.selected) jobsSelected.add(it)
        }

        val errorPreviousJobs = arrayListOf<ProductiveJobActiveEntity>()
        val errorsPreviousJobsStringBuilder = mutableListOf<String>()
        // A job with an empty finishAction is listed as idSerie/numOT/yearOT-idJob, for example
        // "OR/1001/2025-1", and blocks the start through workoderNotSelected. Jobs marked "FI" are
        // collected for the checking-document query.
        stopJobs?.forEach { job ->
            // Validate that all finish status are selected
            if (job.finishAction == "") {
                errorsPreviousJobsStringBuilder.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                workoderNotSelected = true
            } else if (job.finishAction == "FI") {
                errorPreviousJobs.add(job)
            }
        }

        // Validate that selected items belong to only one workorder
        var selectedWorkOrderChanged = false
        // Every selected job's key of company, site, series, number and year is compared with the
        // first job's key. For example, "1,1,OR,1001,2025" against "1,1,OR,1002,2025" sets
        // selectedWorkOrderChanged. An empty selection never counts as mixed.
        if (jobsSelected.size > 0) {
            val firstWorkOrderSelected = "${jobsSelected[0].idCompany},${jobsSelected[0].idSite},${jobsSelected[0].idSerie},${jobsSelected[0].numOT},${jobsSelected[0].yearOT}"
            selectedWorkOrderChanged = jobsSelected.any {
                firstWorkOrderSelected != "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT}"
            }
        }

        // The branches are checked in order, and missing statuses come first. When the flag comes
        // only from empty fields, no dialog appears and the field errors are all that shows. A
        // selection spanning two work orders is refused before any request.
        if (workoderNotSelected && errorsPreviousJobsStringBuilder.size > 0) {
            defaultMessage(String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), errorsPreviousJobsStringBuilder.joinToString(separator = "\n")))
        } else if (!workoderNotSelected && jobsSelected.size == 0) {
            defaultMessage(getString(R.string.ERROR_START_PRODUCTIVE_JOBS_UNASSIGNED_NONE_SELECTED))
        } else if (selectedWorkOrderChanged) {
            defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
        } else if (!workoderNotSelected && jobsSelected.size > 0) {
            // Only jobs marked "FI" go through the document query, and only until a start has
            // failed once. The checkingDocumentResponse observer then decides whether the document
            // screen opens.
            if (!failedStartProductiveJobUnassigned && errorPreviousJobs.isNotEmpty()) {
                startProductiveJobsUnassignedViewModel.getConsultCheckingDocuments(
                    AppPreferences.userId,
                    errorPreviousJobs,
                    AppPreferences.idEmployee,
                    getString(R.string.process_request)
                )
            } else {
                postStartProductiveJobs()
            }
        }
    }

    /**
     * Shared by three callers: the button, the document observer and the document screen's result.
     * It sends the current jobsSelected, the chosen labour type id (or null) and stopJobs with
     * their finish actions.
     */
    private fun postStartProductiveJobs() {
        startProductiveJobsUnassignedViewModel.postStartProductiveJobs(
            AppPreferences.userId,
            AppPreferences.idEmployee,
            jobsSelected,
            labourTypeSelected?.idLabourCode,
            stopJobs,
            AppPreferences.userToken,
            getString(R.string.process_request)
        )
    }

    /**
     * Method to return to the dashboard with the selected jobs
     */
    private fun returnToDashboard() {
        val returnIntent = Intent()
        // Returns, under "productivejobs", the jobs ticked at the last press, then closes the
        // screen.
        returnIntent.putParcelableArrayListExtra("productivejobs", ArrayList(jobsSelected))
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun translate(message: String, translatable: String?): String =
        if (translatable == "1") getStringFromResourcesByName(this, message) else message

    private fun defaultMessage(message: String, messageTitle: String? = null) {
        // A null or empty title falls back to R.string.PICAJE.
        val title = if (messageTitle.isNullOrEmpty()) getString(R.string.PICAJE) else messageTitle
        showMessage(this, title, message, getString(R.string.ACCEPT), null, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The Up arrow behaves as Back.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean {
        // Returns true for every click and changes no state. Ticks are read from the items when
        // start is pressed.
        return true
    }
}
