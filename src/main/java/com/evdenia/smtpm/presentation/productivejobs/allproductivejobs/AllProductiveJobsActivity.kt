/*
 * Lets a worker start productive jobs from two sources: assigned jobs handed in through the
 * "startparams" intent extra, and unassigned jobs looked up by work order (series, number, year)
 * or by plate. Before new jobs start, each previously active job in stopJobs must have a finish
 * action. Loading user info fills the company spinner, and company selection fills the site
 * spinner. Site selection loads labour types and the work-order series. Edits to the lookup fields
 * are debounced by Timers before the job lists are fetched. Both start buttons validate the
 * selections, then either ask the view model for checking documents or post the start. The
 * activity finishes with RESULT_OK when a start succeeds.
 */
package com.evdenia.smtpm.presentation.productivejobs.allproductivejobs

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
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.data.model.labour.LabourTypeEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity
import com.evdenia.smtpm.databinding.ActivityAllProductiveJobsBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedRecyclerViewAdapter
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedViewModel
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsRecyclerViewAdapter
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedSpinnerAdapter
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedViewModel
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

/**
 * Acts as the item listener for both job adapters, so checkbox changes in the assigned list and in
 * the unassigned list both arrive in onItemClick.
 */
class AllProductiveJobsActivity : AppCompatActivity(), StartProductiveJobsAssignedRecyclerViewAdapter.OnItemViewClickListener {

    /**
     * Created in setUpViewModel; every observer and request for the unassigned flow goes through
     * this instance.
     */
    lateinit var startProductiveJobsUnassignedViewModel : StartProductiveJobsUnassignedViewModel
    private lateinit var startProductiveJobsAssignedViewModel : StartProductiveJobsAssignedViewModel
    internal lateinit var binding: ActivityAllProductiveJobsBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator

    /**
     * Assigned jobs taken from the intent; stays null when the "startparams" extra is missing, and
     * the assigned list is then left empty.
     */
    private var jobs: ArrayList<ProductiveJobAsssignedEntity>? = null
    /**
     * Active jobs that must be closed before new ones start; its finishAction values drive the
     * validation in both start paths and in onItemClick.
     */
    private var stopJobs: ArrayList<ProductiveJobActiveEntity>? = null

    /**
     * companySelected, companySiteSelected and labourTypeSelected form a chain: choosing a company
     * clears the site, and choosing a site clears the labour type, so a stale child value never
     * survives a parent change.
     */
    private var companySelected: CompanyEntity? = null
    private var companySiteSelected: CompanySiteEntity? = null
    private var labourTypeSelected: LabourTypeEntity? = null

    /**
     * Set only by the failure observers; once true, later clicks skip the checking-document lookup
     * and post the start directly. Nothing in this class resets them.
     */
    private var failedStartProductiveJobAssigned = false
    private var failedStartProductiveJobUnassigned = false

    private lateinit var dialogLoading: DialogLoading
    private var companiesList: List<CompanyEntity>? = null
    private var sitesList: List<CompanySiteEntity>? = null
    private var labourTypesList: List<LabourTypeEntity>? = null
    private var unassignedJobs: ArrayList<ProductiveJobEntity>? = null
    /**
     * Both start lists use the assigned adapter class with this activity as listener, and their
     * items are told apart later with is-checks on the entity type.
     */
    private val adapterStopProductiveJobs = StopProductiveJobsRecyclerViewAdapter(ArrayList())
    private val adapterProductiveJobs    = StartProductiveJobsAssignedRecyclerViewAdapter(ArrayList(), this)
    private val adapterProductiveJobsUnassigned  = StartProductiveJobsAssignedRecyclerViewAdapter(ArrayList(), this)

    /**
     * jobsSelected and jobAssignedSelected are rebuilt from the adapters' selected flags on each
     * click and saved in onSaveInstanceState, so the result callback still has them after the
     * activity is recreated.
     */
    private val jobsSelected: MutableList<ProductiveJobEntity> = mutableListOf()
    private val jobAssignedSelected: MutableList<ProductiveJobAsssignedEntity> = mutableListOf()


    /**
     * Each text field has its own Timer so typing in one field cancels only that field's pending
     * lookup.
     */
    private var timerSeriesOTEditText = Timer()
    private var timerNumOTEditText = Timer()
    private var timerYearOTEditText = Timer()
    private var timerEnrollmentEditText = Timer()
    /**
     * Debounce delay in milliseconds: a lookup fires only after 2000 ms with no further edit to
     * that field.
     */
    private var timerDelay = 2000L


    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. A true result posts the start through the assigned view model with
     * both selection lists and the labour code. The stopJobs!! throws if the intent carried no
     * params.
     */
    private val checkingDocumentActivity =  registerForActivityResult(CheckingDocumentContract()) { wasSucessful ->
        // process the return value when the second activity finishes here
        if (wasSucessful == true){
            startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                idUser = AppPreferences.userId,
                idEmployee = AppPreferences.idEmployee,
                productiveJobs = jobAssignedSelected,
                stopProductiveJobs = stopJobs!!,
                hash = AppPreferences.userToken,
                message = getString(R.string.process_request),
                selectedJob = jobsSelected,
                labourTypeCode = labourTypeSelected?.idLabourCode,
            )

        }
    }

    /**
     * Order matters: the intent params must be read before setupRecyclerViews pushes them into
     * adapters, and the view models and observers must exist before getUserInfo fires the first
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllProductiveJobsBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        inject()
        AppPreferences.init(this)
        title = getActivityTitle(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        // Restores selections saved by onSaveInstanceState; on a first launch savedInstanceState
        // is null and both lists stay empty.
        savedInstanceState?.getParcelableArrayList<ProductiveJobEntity>("jobsSelected")?.let { jobsSelected.addAll(it) }
        savedInstanceState?.getParcelableArrayList<ProductiveJobAsssignedEntity>("jobAssignedSelected")?.let { jobAssignedSelected.addAll(it) }
        getParamsFromIntent()
        setupRecyclerViews()
        setUpViewModel()
        getUserInfo()
        userActions()
    }

    private fun getParamsFromIntent() {
        // A missing extra yields null params, which leaves both jobs and stopJobs null.
        val params: StartProductiveJobsParams? = intent.getParcelableExtra("startparams")
        stopJobs  = params?.productivejobs
        jobs      = params?.assignedJobs
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("jobsSelected", ArrayList(jobsSelected))
        outState.putParcelableArrayList("jobAssignedSelected", ArrayList(jobAssignedSelected))
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }


    /**
     * Every list uses a single-column grid, so each job takes a full row.
     */
    private fun setupRecyclerViews() {
        // Setup recycler products view
        val llmJobs = GridLayoutManager(this, 1)
        binding.assignedItems.rvStartProductiveJobs.apply {
            layoutManager = llmJobs
            itemAnimator = DefaultItemAnimator()
            adapter = adapterProductiveJobs
        }

        // Stop previous productive jobs
        val llmStopJobs = GridLayoutManager(this, 1)
        binding.finishItems.rvStopPreviousJobs.apply {
            layoutManager = llmStopJobs
            itemAnimator = DefaultItemAnimator()
            adapter = adapterStopProductiveJobs
        }

         // Setup unassigned recycler productive jobs view
        val llmJobsUnassigned = GridLayoutManager(this, 1)
        binding.unassignedItems.rvStartProductiveJobsUnassigned.apply {
            layoutManager = llmJobsUnassigned
            itemAnimator = DefaultItemAnimator()
            adapter = adapterProductiveJobsUnassigned
        }

        jobs?.let {
            adapterProductiveJobs.swapData(it)
        }


        // Appends a blank status to each active job's status list, then re-sorts the list by
        // description. For example, statuses "Paused" and "Finished" become the blank entry plus
        // "Finished" and "Paused" in description order.
        stopJobs?.forEach {
            it.jobsStatus = (it.jobsStatus + listOf(ProductiveJobStatus("", ""))).sortedBy { status -> status.description }
        }

        stopJobs?.let {
            adapterStopProductiveJobs.swapData(it)
        }
    }

    /**
     * Method to set up View model
     */
    private fun setUpViewModel() {
        // Get the ViewModel
        startProductiveJobsAssignedViewModel = ViewModelProviders.of(this, viewModelFactory).get(StartProductiveJobsAssignedViewModel::class.java)

        // Both view models come from the same injected factory and are scoped to this activity, so
        // they survive configuration changes. bindEvents must run after both are assigned.
        startProductiveJobsUnassignedViewModel = ViewModelProviders.of(this, viewModelFactory).get(StartProductiveJobsUnassignedViewModel::class.java)
        bindEvents()
    }

    /**
     * Method to start loading user info
     */
    private fun getUserInfo() {
        with(binding){
            // The year is prefilled before userActions attaches the year TextWatcher, so this
            // setText does not schedule a job lookup.
            unassignedItems.etYear.setText(getCurrentYear())
        }
        startProductiveJobsUnassignedViewModel.getUserInfo(idUser = AppPreferences.userId)
    }

    /**
     * Method to set up events
     */
    private fun bindEvents() {
        // The chain starts here: a "200" response picks the employee whose idEmployee matches the
        // stored one. If no employee matches, the company spinner is never filled.
        startProductiveJobsUnassignedViewModel.userPreferencesEntity.observe(this) { result ->
            result?.let {
                if (it.responseCode == "200") {
                    it.user?.let { user ->
                        user.employees?.firstOrNull{ employe -> employe.idEmployee == AppPreferences.idEmployee}?.let { employee ->
                            setupCompaniesSpinner(employee.companies)
                            selectDefaultCompany()
                        }
                    }
                } else if (it.responseMessage != null) {
                    // When responseMessageTranlatable is "1", the message is treated as a
                    // string-resource name and resolved; otherwise it is shown as sent.
                    defaultMessage(
                        message = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, it.responseMessage) else it.responseMessage
                    )
                }
            }
        }
        // Any non-null failure value shows the generic user-info error. The value itself is not
        // displayed.
        startProductiveJobsUnassignedViewModel.userPreferencesEntityFailed.observe(this) {
            if (it != null) {
                defaultMessage(message = getString(R.string.ERROR_UNABLE_GET_USERINFO),
                    messageTitle = getString(R.string.ERROR))
            }
        }
        /*
         * Labour types
         */
        startProductiveJobsUnassignedViewModel.labourTypeResponse.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    // The list is stored before the spinner is built because the labour-type
                    // listener indexes into it by spinner position.
                    labourTypesList = it.labourTypes
                    setupLabourTypesSpinner()
                } else if (it.responseMessage != null) {
                    defaultMessage(
                        message = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, it.responseMessage) else it.responseMessage
                    )
                }
            }
        }
        startProductiveJobsUnassignedViewModel.labourTypeResponseFailed.observe(this) {
            if (it != null) {
                // The failure value is substituted into the format placeholder of the error
                // string.
                defaultMessage(message = java.lang.String.format(getString(R.string.ERROR_UNABLE_GET_LABOUR_TYPES), it),
                    messageTitle = getString(R.string.ERROR))
            }
        }
        /*
         * Workorderserie
         */
        startProductiveJobsUnassignedViewModel.workOrderSeriesResponse.observe(this) { entity ->
            entity?.let {
                if (it.responseCode == "200")
                    // A successful response writes the series into the series field. That edit
                    // triggers the series TextWatcher and its debounced lookup.
                    binding.unassignedItems.etSeries.setText(it.serie)
                else it.responseMessage?.run {
                    val stringMessage = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this@AllProductiveJobsActivity, this) else this
                    defaultMessage(message = stringMessage)
                }
            }
        }
        startProductiveJobsUnassignedViewModel.workOrderSeriesResponseFailed.observe(this) {
            if (it != null) {
                defaultMessage(message = java.lang.String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_SERIE), it))
            }
        }
        /*
         * ProductiveJobs
         */
        startProductiveJobsUnassignedViewModel.productiveJobsResponse.observe(this) { response ->
            response?.let {
                // The keyboard is hidden only when jobs arrive. The jobs!! throws if a "200"
                // response carries no job list, and unassignedJobs keeps a separate copy of that
                // list.
                if (it.responseCode == "200") {
                    hideKeyboard(this, view = currentFocus)
                    adapterProductiveJobsUnassigned.swapData(it.jobs!!)
                    unassignedJobs = ArrayList(it.jobs)
                } else if (it.responseMessage != null) defaultMessage(message = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, it.responseMessage) else it.responseMessage)
            }
        }


        // Sets the failed flag so the next unassigned start skips the document lookup.
        startProductiveJobsUnassignedViewModel.startProductiveJobResponseFailed.observe(this) {
            if (it != null) {
                failedStartProductiveJobUnassigned = true
                defaultMessage(message = java.lang.String.format(getString(R.string.ERROR_UNABLE_START_PRODUCTIVE_JOBS), it),
                    messageTitle = getString(R.string.ERROR))
            }
        }

        // Answer to getConsultCheckingDocuments in the unassigned flow: a non-empty list opens the
        // checking screen, whose result is handled by checkingDocumentActivity; an empty list
        // posts the start straight away.
        startProductiveJobsUnassignedViewModel.checkingDocumentResponse.observe(this) { docs ->

            if (docs.isNotEmpty()) {
                // Start new activity for checking docs
                val input = CheckingInputData(null, docs, true)
                checkingDocumentActivity.launch(input)
            }
            else {
                startProductiveJobsUnassignedViewModel.postStartProductiveJobs(
                    idUser = AppPreferences.userId,
                    idEmployee = AppPreferences.idEmployee,
                    productiveJobs = jobsSelected,
                    idLabourCode = labourTypeSelected?.idLabourCode,
                    stopProductiveJobs = stopJobs,
                    hash = AppPreferences.userToken
                )
            }
        }

        // Only a "200" start response finishes the activity; any other code only shows the server
        // message.
        startProductiveJobsUnassignedViewModel.startProductiveJobResponse.observe(this) { response ->
            response?.let {
                if (it.responseCode == "200") {
                    returnToDashboard()
                } else if (it.responseMessage != null) defaultMessage(message = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, it.responseMessage) else it.responseMessage)
            }
        }

        // Unlike the other failure observers, this one shows the error for any emitted value
        // without a null check.
        startProductiveJobsUnassignedViewModel.checkingDocumentFailed.observe(this) {
                defaultMessage(message = getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS),
                    messageTitle = getString(R.string.ERROR))
        }

        // Both view models drive the one shared loading dialog, so whichever emits last decides
        // whether it is shown.
        startProductiveJobsUnassignedViewModel.isLoadingState.observe(this) { isLoading ->
            dialogLoading.updateMessage(isLoading.message)
            if(isLoading.result)
                dialogLoading.show()
            else
                dialogLoading.dismiss()
        }

        // Same branching as the unassigned document observer, but the direct post sends only the
        // assigned selection.
        startProductiveJobsAssignedViewModel.checkingDocumentResponseLiveData.observe(this) { docs ->
            if (docs.isNotEmpty()) {
                // Start new activity for checking docs
                val input = CheckingInputData(null, docs, true)
                checkingDocumentActivity.launch(input)
            }
            else {
                startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                    idUser = AppPreferences.userId,
                    idEmployee = AppPreferences.idEmployee,
                    productiveJobs = jobAssignedSelected,
                    stopProductiveJobs = stopJobs,
                    hash = AppPreferences.userToken,
                    message = getString(R.string.process_request)
                )
            }
        }

        // The failure value is formatted into the message here, unlike the unassigned
        // document-failure observer.
        startProductiveJobsAssignedViewModel.checkingDocumentFailedLiveData.observe(this) {
            defaultMessage(message = java.lang.String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_CHECKING_DOCUMENTS), it),
                messageTitle = getString(R.string.ERROR))
        }

        /*
         * PostStartProductiveJobs
         */
        startProductiveJobsAssignedViewModel.startProductiveJobResponse.observe(this) { response ->
            response?.let {
                // A successful assigned start finishes with the jobs taken from the assigned
                // adapter.
                if (it.responseCode == "200") {
                    returnToDashboardAssigned()
                } else if (it.responseMessage != null) defaultMessage(message = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, it.responseMessage) else it.responseMessage)
            }
        }

        // Sets the assigned failed flag, so later assigned starts bypass the document lookup.
        startProductiveJobsAssignedViewModel.startProductiveJobResponseFailed.observe(this) {
            if (it != null) {
                failedStartProductiveJobAssigned = true
                defaultMessage(message = java.lang.String.format(getString(R.string.ERROR_UNABLE_START_PRODUCTIVE_JOBS), it),
                    messageTitle = getString(R.string.ERROR))
            }
        }


        // Same dialog handling as the unassigned loading observer; both write to the same
        // DialogLoading instance.
        startProductiveJobsAssignedViewModel.isLoadingState.observe(this) { isLoading ->
            dialogLoading.updateMessage(isLoading.message)
            if(isLoading.result)
                dialogLoading.show()
            else
                dialogLoading.dismiss()
        }
    }

    /**
     * Initialize Companies spinner and the companies array list
     *
     * @param companies Companies list
     */
    private fun setupCompaniesSpinner(companies: List<CompanyEntity>) {
        // Set list of companies for activity
        companiesList = companies
        // Setup companies spinner
        val adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, companies.toTypedArray())
        // The adapter array keeps the list's order, so a spinner position maps directly to an
        // index in companiesList.
        val spinner = binding.unassignedItems.spCompany
        spinner.adapter = adapter
        // Setup onItemSelected listener
        spinner.onItemSelectedListener = createCompanyItemSelectedListener()
    }

    /**
     * Create a [AdapterView.OnItemSelectedListener] callback function for selected company action
     *
     * @return The listener that stores the selected company
     */
    private fun createCompanyItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        // The company listener runs a cascade: it stores the company, clears the site, rebuilds
        // the site spinner from the company's sites, preselects the stored default site, and
        // requests the series.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val companyEntity = companiesList?.get(position)
            companyEntity?.let {
                // Assign properties
                companySelected = it
                companySiteSelected = null
                sitesList = it.sites
                setupCompanySitesSpinner(companySites = it.sites)
                selectDefaultSite()
                // loadWorkOrderSeries returns early while the site is still null. The series is
                // requested again once the site listener stores a site.
                loadWorkOrderSeries()
            }
        }
    }


    /**
     * Initialize LabourTypes spinner
     */
    private fun setupLabourTypesSpinner() {
        // Setup labour types spinner
        val adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, labourTypesList!!.toTypedArray())
        // labourTypesList!! relies on the labour-type observer assigning the list just before this
        // call.
        val spinner = binding.unassignedItems.spLabourType
        spinner.adapter = adapter
        // Setup onItemSelected listener
        spinner.onItemSelectedListener = createLabourTypeItemSelectedListener()
    }

    /**
     * Create a [AdapterView.OnItemSelectedListener] callback function for selected LabourType action
     *
     * @return The listener that stores the selected LabourType
     */
    private fun createLabourTypeItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A null list or null entry leaves the previous labourTypeSelected unchanged.
            val labourType = labourTypesList?.get(position)
            labourType?.let {
                labourTypeSelected = it
            }
        }
    }


    /**
     * Load the work order series of the selected company and site
     */
    private fun loadWorkOrderSeries() {
        // Both company and site are required; the series request depends on both ids and also
        // sends the current year text.
        if (companySelected == null || companySiteSelected == null) return

        startProductiveJobsUnassignedViewModel.getWorkOrderSeries(
            idUser = AppPreferences.userId,
            idCompany = companySelected!!.idcompany,
            idSite = companySiteSelected!!.idsite,
            yearOT = binding.unassignedItems.etYear.text.toString()
        )
    }

    /**
     * Intialize Sites Spinner
     *
     * @param companySites Company Sites List
     */
    private fun setupCompanySitesSpinner(companySites: List<CompanySiteEntity>) {
        // Setup company sites spinner
        val adapter = StartProductiveJobsUnassignedSpinnerAdapter(this, companySites.toTypedArray())
        // Replacing the adapter discards the previous company's sites; the new listener reads from
        // sitesList, which the company listener has just replaced.
        val spinner = binding.unassignedItems.spSite
        spinner.adapter = adapter
        // Setup onItemSelected listener
        spinner.onItemSelectedListener = createCompanySiteItemSelectedListener()
    }

    /**
     * Create a [AdapterView.OnItemSelectedListener] callback function for selected company site action
     *
     * @return The listener that stores the selected CompanySite
     */
    private fun createCompanySiteItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) { }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Get the CompanySite
            val site = sitesList?.get(position)
            // Set properties for the activity
            site?.let {
                // Clearing labourTypeSelected makes loadJobs refuse to run until the freshly
                // requested labour types are loaded and one is picked.
                companySiteSelected = it
                labourTypeSelected = null
                loadWorkOrderSeries()
                // When no company is selected, -1 is sent as the company id.
                startProductiveJobsUnassignedViewModel.getLabourTypes(
                    idUser = AppPreferences.userId,
                    idEmployee = AppPreferences.idEmployee,
                    idCompany = companySelected?.idcompany ?: -1,
                    idSite = it.idsite
                )
            }
        }
    }

    /**
     * Method to select the default company
     */
    private fun selectDefaultCompany() {
        // An idCompany of -1 means no default is stored. Otherwise each item is compared by id,
        // and with duplicate ids the last match is the one left selected.
        if (AppPreferences.idCompany != -1) {
            val adapter = binding.unassignedItems.spCompany.adapter as StartProductiveJobsUnassignedSpinnerAdapter
            adapter.getItems().forEachIndexed { index, it ->
                if ((it as CompanyEntity).idcompany == AppPreferences.idCompany) {
                    binding.unassignedItems.spCompany.setSelection(index)
                }
            }
        }
    }

    /**
     * Method to select the default site
     */
    private fun selectDefaultSite() {
        // Same matching as selectDefaultCompany, but for sites, with -1 meaning no stored site.
        if (AppPreferences.idSite != -1) {
            val adapter = binding.unassignedItems.spSite.adapter as StartProductiveJobsUnassignedSpinnerAdapter
            adapter.getItems().forEachIndexed { index, it ->
                if ((it as CompanySiteEntity).idsite == AppPreferences.idSite) {
                    binding.unassignedItems.spSite.setSelection(index)
                }
            }
        }
    }



    /**
     * Method to return to the dashboard with the selected jobs
     */
    private fun returnToDashboard() {
        // Only ProductiveJobEntity items are kept from the unassigned adapter, and of those only
        // the ones with selected set. They are returned under "productivejobs".
        val jobs: MutableList<ProductiveJobEntity> =
            (adapterProductiveJobsUnassigned.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobEntity } as List<ProductiveJobEntity>).toMutableList()

        val jobsSelected = mutableListOf<ProductiveJobEntity>()
        jobs.forEach {
            if (it.selected) jobsSelected.add(it)
        }

        // Add data to intent
        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra("productivejobs", ArrayList(jobsSelected))
        setResult(RESULT_OK, returnIntent)

        finish()
    }

    /**
     * Method to return to the dashboard with the selected jobs
     */
    private fun returnToDashboardAssigned() {
        // Reads the assigned adapter instead of the unassigned one. Only items that are
        // ProductiveJobEntity instances with selected set go into the returned extra.
        val jobs: MutableList<ProductiveJobEntity> =
            (adapterProductiveJobs.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobEntity } as List<ProductiveJobEntity>).toMutableList()

        val jobsSelected = mutableListOf<ProductiveJobEntity>()
        jobs.forEach {
            if (it.selected) jobsSelected.add(it)
        }

        // Add data to intent
        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra("productivejobs", ArrayList(jobsSelected))
        setResult(RESULT_OK, returnIntent)

        finish()
    }



    private fun defaultMessage(message: String, messageTitle: String? = null) {
        // A null or empty title falls back to the R.string.PICAJE string.
        val title = if (messageTitle.isNullOrEmpty()) { getString(R.string.PICAJE) } else messageTitle
        showMessage(this, title, message, getString(R.string.ACCEPT), null, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The up arrow goes through the back dispatcher, so it takes the same path as the
            // system back button.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Method to set up user actions
     */
    private fun userActions() {
        // All four lookup fields use the same debounce: each edit cancels the field's pending
        // Timer and creates a new one, because a cancelled java.util.Timer throws if asked to
        // schedule again.
        binding.unassignedItems.etSeries.apply {
            hideSoftKeyboardOnFocusLostEnabled(this,true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        timerSeriesOTEditText.cancel()
                        timerSeriesOTEditText.purge()
                        timerSeriesOTEditText = Timer()
                        // The scheduled task runs on the Timer's background thread after
                        // timerDelay ms, not on the main thread.
                        val task = AllProductiveJobsActivityUserActionsClosure1x1x1x1(this@AllProductiveJobsActivity)
                        timerSeriesOTEditText.schedule(task, timerDelay)
                    }

                }
            )
        }


        binding.unassignedItems.etOTNum.apply {
            hideSoftKeyboardOnFocusLostEnabled(this,true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        timerNumOTEditText.cancel()
                        timerNumOTEditText.purge()
                        timerNumOTEditText = Timer()
                        // The job-number task is given the job-number field itself, as well as the
                        // activity.
                        val task = AllProductiveJobsActivityUserActionsClosure1x2x1x1(this@AllProductiveJobsActivity, binding.unassignedItems.etOTNum)
                        timerNumOTEditText.schedule(task, timerDelay)
                    }

                }
            )
        }

        binding.unassignedItems.etYear.apply {
            hideSoftKeyboardOnFocusLostEnabled(this,true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        timerYearOTEditText.cancel()
                        timerYearOTEditText.purge()
                        timerYearOTEditText = Timer()
                        // Year edits use the same debounce; the initial year set in getUserInfo
                        // happens before this watcher exists.
                        val task = AllProductiveJobsActivityUserActionsClosure1x3x1x1(this@AllProductiveJobsActivity)
                        timerYearOTEditText.schedule(task, timerDelay)
                    }

                }
            )
        }

        binding.unassignedItems.etPlate.apply {
            hideSoftKeyboardOnFocusLostEnabled(this,true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        timerEnrollmentEditText.cancel()
                        timerEnrollmentEditText.purge()
                        timerEnrollmentEditText = Timer()
                        // The plate task is given the plate field, as the job-number task is given
                        // its field.
                        val task = AllProductiveJobsActivityUserActionsClosure1x4x1x1(this@AllProductiveJobsActivity, binding.unassignedItems.etPlate)
                        timerEnrollmentEditText.schedule(task, timerDelay)
                    }

                }
            )
        }

        binding.unassignedItems.btnStartUnAssignedJob.setOnClickListener {
            startJobsButtonClicked()
        }

        binding.assignedItems.btnStartAssignedJob.setOnClickListener {
            startJobsAssignedButtonClicked()
        }
    }

    /**
     * Runs the lookup only when company, site and labour type are chosen and series, job number
     * and year are non-empty. The number text is parsed with toInt, so non-numeric input throws
     * NumberFormatException.
     */
    internal fun loadJobs(){
        with (binding.unassignedItems){
            if (companySelected == null || companySiteSelected == null || labourTypeSelected == null || etSeries.text.toString() == "" || etOTNum.text.toString() == "" || etYear.text.toString() == "") return
            startProductiveJobsUnassignedViewModel.getProductiveJobsOfWorkOrder(
                idUser = AppPreferences.userId,
                idEmployee = AppPreferences.idEmployee,
                idCompany = companySelected!!.idcompany!!,
                idSite = companySiteSelected!!.idsite!!,
                seriesOT = etSeries.text.toString(),
                numOT = etOTNum.text.toString().toInt(),
                yearOT = etYear.text.toString()
            )
        }
    }

    internal fun loadJobsForEnrollment() {
        with (binding.unassignedItems){
            // The same six conditions are required as in loadJobs, with plate in place of the job
            // number, yet only the plate is sent.
            if (companySelected == null || companySiteSelected == null || labourTypeSelected == null || etSeries.text.toString() == "" || etPlate.text.toString() == "" || etYear.text.toString() == "") return
            startProductiveJobsUnassignedViewModel.getProductiveJobsOfEnrollment(
                idUser = AppPreferences.userId,
                idEmployee = AppPreferences.idEmployee,
                plate = etPlate.text.toString()
            )
        }
    }

    /**
     * Action to perform when start button is clicked
     */
    private fun startJobsButtonClicked() {

        // Refreshes the assigned selection too, so the checking-document callback can post it
        // alongside the unassigned one.
        val jobs: MutableList<ProductiveJobAsssignedEntity> =
            (adapterProductiveJobs.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobAsssignedEntity } as List<ProductiveJobAsssignedEntity>).toMutableList()

        jobAssignedSelected.clear()
        jobs.forEach {
            if (it.selected) jobAssignedSelected.add(it)
        }

        val jobsUnassigned: MutableList<ProductiveJobEntity> =
            (adapterProductiveJobsUnassigned.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobEntity } as List<ProductiveJobEntity>).toMutableList()

        var workoderNotSelected = false
        // Verify that there is selected OT
        with(binding.unassignedItems) {
            // Series, number and year are each required only while the plate is empty. With a
            // plate typed, all three errors are cleared even if the fields are blank.
            if ( etPlate.text.toString() == "" && etSeries.text.toString() == "" ) {
                etSeries.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_SERIEOT)
                workoderNotSelected = true
            } else etSeries.error = null
            if (etPlate.text.toString() == "" && etOTNum.text.toString() == "" ) {
                etOTNum.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_NUMOT)
                workoderNotSelected = true
            } else etOTNum.error = null

            if ( etPlate.text.toString() == ""  && etYear.text.toString() == "") {
                etYear.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_YEAROT)
                workoderNotSelected = true
            } else etYear.error = null
        }

        // Get selected jobs
        jobsSelected.clear()
        jobsUnassigned.forEach {
            if (it.selected) jobsSelected.add(it)
        }

        val errorPreviousJobs = mutableListOf<ProductiveJobActiveEntity>()
        val errorsPreviousJobsStringBuilder = mutableListOf<String>()

        // Each active job is sorted into one of two buckets. A blank finishAction is listed as
        // "series/number/year-job", so series A, number 15, job 3 yields "A/15/<year>-3", and this
        // blocks the start. "FI" jobs need a checking-document lookup.
        stopJobs?.let {
            if (it.size > 0){
                // Validate that all finish status are selected
                for (job in it) {
                    if (job.finishAction == "") {
                        errorsPreviousJobsStringBuilder.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                        workoderNotSelected = true
                        continue
                    }

                    if (job.finishAction == "FI") {
                        errorPreviousJobs.add(job)
                    }
                }
            }
        }

        // Validate that selected items belong to only one workerorder
        var firstWorkOrderSelected = ""

        if (jobsSelected.size > 0) {
            // The work-order key joins company, site, series, number and year with commas; any
            // selected job whose key differs from the first one marks a mixed selection.
            firstWorkOrderSelected = "${jobsSelected[0].idCompany},${jobsSelected[0].idSite},${jobsSelected[0].idSerie},${jobsSelected[0].numOT},${jobsSelected[0].yearOT}"
        }

        var selectedWorkOrderChanged = false
        for (job in jobsSelected){
            if (firstWorkOrderSelected != "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT}") {
                selectedWorkOrderChanged = true
                break
            }
        }

        // Checks run in order: missing finish actions, then no job selected (only when the lookup
        // fields are valid), then mixed work orders. If the lookup fields are invalid but every
        // finish action is set, no branch matches and only the field errors show.
        if(workoderNotSelected && errorsPreviousJobsStringBuilder.size > 0 ) {
            defaultMessage(java.lang.String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), errorsPreviousJobsStringBuilder.joinToString(separator = "\n")))
        } else if (workoderNotSelected == false && jobsSelected.size == 0) {
            defaultMessage(getString(R.string.ERROR_START_PRODUCTIVE_JOBS_UNASSIGNED_NONE_SELECTED))
        } else if (selectedWorkOrderChanged) {
            defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
        }  else if (!workoderNotSelected && jobsSelected.size > 0) {
            // "FI" jobs trigger the document lookup, whose observer then posts. After a failed
            // start the lookup is skipped and the post is sent directly.
            if (!failedStartProductiveJobUnassigned) {
                if (errorPreviousJobs.isNotEmpty()) {
                    startProductiveJobsUnassignedViewModel.getConsultCheckingDocuments(
                        idUser = AppPreferences.userId,
                        idEmployee = AppPreferences.idEmployee,
                        jobs = ArrayList(errorPreviousJobs))
                } else {
                    startProductiveJobsUnassignedViewModel.postStartProductiveJobs(
                        idUser = AppPreferences.userId,
                        idEmployee = AppPreferences.idEmployee,
                        productiveJobs = jobsSelected,
                        idLabourCode = labourTypeSelected?.idLabourCode,
                        stopProductiveJobs = stopJobs,
                        hash = AppPreferences.userToken
                    )
                }
            } else {
                startProductiveJobsUnassignedViewModel.postStartProductiveJobs(
                    idUser = AppPreferences.userId,
                    idEmployee = AppPreferences.idEmployee,
                    productiveJobs = jobsSelected,
                    idLabourCode = labourTypeSelected?.idLabourCode,
                    stopProductiveJobs = stopJobs,
                    hash = AppPreferences.userToken
                )
            }
        }
    }

    /**
     * Action to perform when start button is clicked
     */
    private fun startJobsAssignedButtonClicked() {

        val jobs: MutableList<ProductiveJobAsssignedEntity> =
            (adapterProductiveJobs.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobAsssignedEntity } as List<ProductiveJobAsssignedEntity>).toMutableList()

        var workoderNotSelected = false

        jobAssignedSelected.clear()
        jobs.forEach {
            if (it.selected) jobAssignedSelected.add(it)
        }

        val errorPreviousJobs = mutableListOf<ProductiveJobActiveEntity>()
        val errorsPreviousJobsStringBuilder = mutableListOf<String>()

        stopJobs?.let {
            if (it.size > 0){
                // Validate that all finish status are selected
                for (job in it) {
                    if (job.finishAction == "") {
                        errorsPreviousJobsStringBuilder.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                        workoderNotSelected = true
                        continue
                    }

                    if (job.finishAction == "FI") {
                        errorPreviousJobs.add(job)
                    }
                }
            }
        }

        // A missing finish action wins over an empty selection, so both problems present shows
        // only the finish-status message.
        if(workoderNotSelected && errorsPreviousJobsStringBuilder.size > 0 ) {
            defaultMessage(java.lang.String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), errorsPreviousJobsStringBuilder.joinToString(separator = "\n")))
        } else if (jobAssignedSelected.size == 0) {
            defaultMessage(getString(R.string.ERROR_NO_JOBS_SELECTED))
        } else {

            var firstJobAssignedSelected = ""
            // Every assigned job must share the first job's company, site, series, number and
            // year; one mismatch stops the start.
            if (jobAssignedSelected.size != 0)
                firstJobAssignedSelected = "${jobAssignedSelected[0].idCompany},${jobAssignedSelected[0].idSite},${jobAssignedSelected[0].idSerie},${jobAssignedSelected[0].numOT},${jobAssignedSelected[0].yearOT}"

            var selectedWorkOrderChanged = false
            for (job in jobAssignedSelected) {
                if (firstJobAssignedSelected != "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT}") {
                    selectedWorkOrderChanged = true
                    break
                }
            }

            if (selectedWorkOrderChanged) {
                defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
            } else {
                // Mirrors the unassigned flow: "FI" jobs go to the document lookup first unless an
                // earlier assigned start already failed.
                if (!failedStartProductiveJobAssigned) {

                    if (errorPreviousJobs.isNotEmpty()){
                        startProductiveJobsAssignedViewModel.getConsultCheckingDocuments(
                            idUser = AppPreferences.userId,
                            idEmployee = AppPreferences.idEmployee,
                            jobs = ArrayList(errorPreviousJobs))
                    }
                    else {
                        startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                            idUser = AppPreferences.userId,
                            idEmployee = AppPreferences.idEmployee,
                            productiveJobs = jobAssignedSelected,
                            stopProductiveJobs = stopJobs,
                            hash = AppPreferences.userToken,
                            message = getString(R.string.process_request)
                        )
                    }
                } else {
                    startProductiveJobsAssignedViewModel.postStartProductiveJobs(
                        idUser = AppPreferences.userId,
                        idEmployee = AppPreferences.idEmployee,
                        productiveJobs = jobAssignedSelected,
                        stopProductiveJobs = stopJobs,
                        hash = AppPreferences.userToken,
                        message = getString(R.string.process_request)
                    )
                }
            }

        }
    }

    /**
     * Runs on every checkbox change in either list. It clears both selections and rebuilds them
     * from the adapters, repeats the lookup-field and finish-action checks, and returns whether
     * the change is accepted.
     */
    override fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean {
        jobsSelected.clear()
        jobAssignedSelected.clear()

        val jobs: MutableList<ProductiveJobAsssignedEntity> =
            (adapterProductiveJobs.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobAsssignedEntity } as List<ProductiveJobAsssignedEntity>).toMutableList()

        jobs.forEach {
            if (it.selected) jobAssignedSelected.add(it)
        }

        val jobsUnassigned: MutableList<ProductiveJobEntity> =
            (adapterProductiveJobsUnassigned.getItems().filter {assignedJobs -> assignedJobs is ProductiveJobEntity } as List<ProductiveJobEntity>).toMutableList()

        var workoderNotSelected = false

        // On uncheck, the clicked job is removed from whichever selection list matches its type.
        if (!isChecked) {
            if (jobInfo is ProductiveJobEntity){
                jobsSelected.remove(jobInfo)
            } else if (jobInfo is ProductiveJobAsssignedEntity) {
                jobAssignedSelected.remove(jobInfo)
            }
        }

        // Verify that there is selected OT
        with(binding.unassignedItems) {
            // These lookup-field checks run even for clicks in the assigned list, so the
            // unassigned field errors can appear then.
            if (etPlate.text.toString() == "" && etSeries.text.toString() == "" ) {
                etSeries.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_SERIEOT)
                workoderNotSelected = true
            } else etSeries.error = null
            if (etPlate.text.toString() == "" && etOTNum.text.toString() == "" ){
                etOTNum.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_NUMOT)
                workoderNotSelected = true
            } else etOTNum.error = null

            if (etPlate.text.toString() == ""  && etYear.text.toString() == "") {
                etYear.error = getString(R.string.START_PRODUCTIVE_JOBS_UNASSIGNED_YEAROT)
                workoderNotSelected = true
            } else etYear.error = null
        }


        // Get selected jobs
        jobsUnassigned.forEach {
            if (it.selected) jobsSelected.add(it)
        }


        val errorsPreviousJobsStringBuilder = mutableListOf<String>()
        val errorPreviousJobs = mutableListOf<ProductiveJobActiveEntity>()

        // Unlike the start buttons, this check has no size guard; an empty stopJobs simply adds no
        // entries.
        stopJobs?.let {
                // Validate that all finish status are selected
                for (job in it) {
                    if (job.finishAction == "") {
                        errorsPreviousJobsStringBuilder.add("${job.idSerie}/${job.numOT}/${job.yearOT}-${job.idJob}")
                        workoderNotSelected = true
                        continue
                    }

                    if (job.finishAction == "FI") {
                        errorPreviousJobs.add(job)
                    }
                }
        }

        // Validate that selected items belong to only one workerorder
        var firstWorkOrderSelected = ""

        var selectedWorkOrderChanged = false

        // Both selections are checked for mixed work orders, and either list mixing sets the same
        // flag.
        if (jobsSelected.size > 0)
            firstWorkOrderSelected = "${jobsSelected[0].idCompany},${jobsSelected[0].idSite},${jobsSelected[0].idSerie},${jobsSelected[0].numOT},${jobsSelected[0].yearOT}"

        for (job in jobsSelected){
            if (firstWorkOrderSelected != "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT}") {
                selectedWorkOrderChanged = true
                break
            }
        }

        var firstJobAssignedSelected = ""


        if (jobAssignedSelected.size > 0)
            firstJobAssignedSelected = "${jobAssignedSelected[0].idCompany},${jobAssignedSelected[0].idSite},${jobAssignedSelected[0].idSerie},${jobAssignedSelected[0].numOT},${jobAssignedSelected[0].yearOT}"

        for (job in jobAssignedSelected){
            if (firstJobAssignedSelected != "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT}") {
                selectedWorkOrderChanged = true
                break
            }
        }

        // A missing finish action shows the list and returns true, so the click is still accepted.
        if(workoderNotSelected && errorsPreviousJobsStringBuilder.size > 0 ) {
            defaultMessage(java.lang.String.format(getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS), errorsPreviousJobsStringBuilder.joinToString(separator = "\n")) )
            return true
        } else if (workoderNotSelected == false && jobsSelected.size == 0) {

            defaultMessage(getString(R.string.ERROR_START_PRODUCTIVE_JOBS_UNASSIGNED_NONE_SELECTED))
            return false

        } else if (selectedWorkOrderChanged){
            // On a mixed selection, the clicked job's selected flag is cleared, the last entry of
            // the matching selection list is dropped, and the job's row is redrawn before the
            // message.
            if (jobInfo is ProductiveJobAsssignedEntity && jobAssignedSelected.size > 0){
                jobInfo.selected = false
                jobAssignedSelected.removeAt(jobAssignedSelected.size - 1)
                adapterProductiveJobs.notifyItemChanged(jobs.indexOf(jobInfo))
                defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
            } else if (jobInfo is ProductiveJobEntity && jobsSelected.size > 0) {
                jobInfo.selected = false
                jobsSelected.removeAt(jobsSelected.size - 1)
                adapterProductiveJobsUnassigned.notifyItemChanged(jobsUnassigned.indexOf(jobInfo))
                defaultMessage(getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED))
            }
            return false
        }

        // Reached when no check fails, or when a lookup field is missing without any finish-action
        // errors.
        return true
    }
}
