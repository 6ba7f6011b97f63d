/*
 * Dashboard screen that shows the employee's active jobs (productive ones first, then any
 * unproductive one) and assigned jobs, and routes to the screens that start, stop, comment on or
 * inspect them. On each resume it asks DashboardViewModel for both lists. The observers in
 * bindEvents copy each successful "200" reply into activeJobs, improductiveJob, assignedJobs and
 * isFreeSignIn, refresh the two adapters and switch the empty-state layouts. Click handlers and
 * the goToStart and goToUnproductiveStart observers read those cached fields, so they act on
 * whatever the last successful load returned. Non-200 replies and failures leave the cached state
 * untouched and only show a dialog.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evdenia.smtpm.BuildConfig
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobParams
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsParams
import com.evdenia.smtpm.databinding.ActivityDashboardNewBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.comments.SendCommentContract
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobContract
import com.evdenia.smtpm.presentation.login.LoginActivity
import com.evdenia.smtpm.presentation.productivejobs.StartProductiveJobsContract
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsContract
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity
import com.evdenia.smtpm.presentation.quotations.QuotationActivity
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity
import com.evdenia.smtpm.presentation.vhc.VHCActivity
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.convertActiveToSimple
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.showMessage
import javax.inject.Inject

class DashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashboardNewBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var dialogLoading: DialogLoading
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator

    /**
     * Last productive jobs from a "200" active-jobs reply, replaced as a whole in bindEvents and
     * read by the finish, comment, menu and launch handlers; empty until the first load succeeds.
     */
    private var activeJobs: ArrayList<ProductiveJobActiveEntity> = ArrayList()
    /**
     * Null when the last active-jobs reply carried no unproductive job; the finish button stops it
     * only while activeJobs is empty.
     */
    private var improductiveJob: ImproductiveJobEntity? = null
    /**
     * Last assigned jobs from a "200" reply, passed to the start screen or as null when empty.
     */
    private var assignedJobs: ArrayList<ProductiveJobAsssignedEntity> = ArrayList()
    /**
     * Copied from the assigned-jobs reply and forwarded unchanged to the start-productive-jobs
     * screen.
     */
    private var isFreeSignIn = false

    /**
     * Both adapters start empty and are filled through swapData when the matching reply arrives;
     * the active list mixes productive jobs with the unproductive job, so it takes items of type
     * Any.
     */
    private val adapterActiveJobs = DashboardActiveJobsRecyclerViewAdapter(ArrayList()) { job -> activeJobClicked(job) }
    /**
     * The callback also gets the row position, so a tapped assigned job can be redrawn on its own.
     */
    private val adapterAssignedJobs = DashboardJobsRecyclerViewAdapter(ArrayList()) { job, position -> assignedJobClicked(job, position) }

    // The lists are loaded again in onResume on return from each of these
    private val startProductiveJobsActivity = registerForActivityResult(StartProductiveJobsContract()) { }
    private val unproductiveJobActivity = registerForActivityResult(UnproductiveJobContract()) { }
    private val sendCommentActivity = registerForActivityResult(SendCommentContract()) { }
    private val productiveJobsDetailsActivity = registerForActivityResult(ProductiveJobsDetailsContract()) { }
    /**
     * Unlike the typed contracts above, this launcher takes a ready Intent, which the finish
     * button builds with the "stopparams" extra.
     */
    private val stopProductiveJobsActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * inject() runs first so viewModelFactory is set before setUpViewModel reads it, and every
     * observer is bound before the version requests below and the job loads in onResume are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // AppPreferences is initialised before any of its ids are read, starting with userId in
        // the version requests below.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        dialogLoading = DialogLoading(this)
        setupRecyclerViewAdapters()
        setUpViewModel()
        userActions()
        dashboardViewModel.getVersionAPIServer(AppPreferences.userId)
        dashboardViewModel.getVersionInfo(AppPreferences.userId, BuildConfig.VERSION_NAME)
    }

    /**
     * Runs after onCreate and again after returning from any screen opened here, so both lists are
     * requested afresh after each action.
     */
    override fun onResume() {
        super.onResume()
        loadJobs()
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    /**
     * Passes false for both flags; the start buttons send the same requests with the first flag
     * set to true.
     */
    private fun loadJobs() {
        dashboardViewModel.getActiveJobs(
            AppPreferences.userId, AppPreferences.idEmployee, false, false,
            getString(R.string.process_request)
        )
        dashboardViewModel.getAssignedJobsEmployee(
            AppPreferences.idCompany, AppPreferences.userId, AppPreferences.idEmployee, false, false,
            getString(R.string.process_request)
        )
    }

    private fun setupRecyclerViewAdapters() {
        with(binding.dashboardActiveJobsRecyclerView) {
            // A GridLayoutManager with one column lays the rows out as a vertical list.
            layoutManager = GridLayoutManager(this@DashboardActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterActiveJobs
        }
        with(binding.dashboardAssignedJobsRecyclerView) {
            layoutManager = GridLayoutManager(this@DashboardActivity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterAssignedJobs
        }
    }

    private fun setUpViewModel() {
        dashboardViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DashboardViewModel::class.java)
        bindEvents()
    }

    private fun bindEvents() {
        // The dialog text is updated on every emission, even when it is about to be dismissed;
        // result true shows it and false hides it.
        dashboardViewModel.isLoadingState.observe(this) {
            dialogLoading.updateMessage(it.message)
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }

        dashboardViewModel.activeJobsResponse.observe(this) { response ->
            if (response.responseCode == "200") {
                activeJobs = ArrayList(response.productivejobs ?: listOf())
                improductiveJob = response.improductivejob
                // Example: two productive jobs and one unproductive job give three rows, the
                // unproductive one last; no jobs at all hide the list and show the empty-state
                // layout. A null productivejobs list counts as empty.
                val items = ArrayList<Any>(activeJobs)
                improductiveJob?.let { items.add(it) }
                adapterActiveJobs.swapData(items)
                binding.dashboardActiveJobsRecyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                binding.dashboardActivityNoActiveJobsConstraintLayout.visibility =
                    if (items.isEmpty()) View.VISIBLE else View.GONE
            } else {
                // On any other code the cached jobs stay as they were and only the server message
                // is shown.
                showResponseMessage(response.responseMessage, response.responseMessageTranlatable)
            }
        }

        dashboardViewModel.activeJobsResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_ACTIVE_JOBS), it))
        }

        // Same pattern for assigned jobs: the cached list and isFreeSignIn change only on "200".
        dashboardViewModel.productiveJobsResponse.observe(this) { response ->
            if (response.responseCode == "200") {
                isFreeSignIn = response.isFreeSignIn
                assignedJobs = ArrayList(response.jobs ?: listOf())
                adapterAssignedJobs.swapData(ArrayList<Any>(assignedJobs))
                binding.dashboardAssignedJobsRecyclerView.visibility =
                    if (assignedJobs.isEmpty()) View.GONE else View.VISIBLE
                binding.dashboardActivityNoAssignedJobsConstraintLayout.visibility =
                    if (assignedJobs.isEmpty()) View.VISIBLE else View.GONE
            } else {
                showResponseMessage(response.responseMessage, response.responseMessageTranlatable)
            }
        }

        dashboardViewModel.productiveJobsResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_IMPOSSIBLE_GET_ASSIGNED_JOBS), it))
        }

        dashboardViewModel.goToStart.observe(this) {
            if (it) {
                // takeIf turns an empty assigned list into null, so the start screen gets null
                // rather than an empty list when nothing is assigned.
                startProductiveJobsActivity.launch(
                    StartProductiveJobsParams(activeJobs, assignedJobs.takeIf { jobs -> jobs.isNotEmpty() }, isFreeSignIn)
                )
            }
        }

        dashboardViewModel.goToUnproductiveStart.observe(this) {
            if (it) {
                // Uses the cached active jobs, that is the list from the last successful
                // active-jobs load.
                unproductiveJobActivity.launch(StartImproductiveJobParams(activeJobs))
            }
        }

        dashboardViewModel.stopJobResponse.observe(this) { response ->
            if (response.responseCode == "200") {
                // After a successful stop only the active list is reloaded; the assigned list is
                // left as it was.
                dashboardViewModel.getActiveJobs(
                    AppPreferences.userId, AppPreferences.idEmployee, false, false,
                    getString(R.string.process_request)
                )
            } else {
                showResponseMessage(response.responseMessage, response.responseMessageTranlatable)
            }
        }

        dashboardViewModel.stopJobResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_IMPOSSIBLE_STOP_IMPRODUCTIVE_JOB), it))
        }

        dashboardViewModel.notifySectionBossResponse.observe(this) { response ->
            if (response.showMessage || response.responseCode != "200") {
                // A "200" reply shows its message only when showMessage is set; any other code
                // shows it too.
                showResponseMessage(response.responseMessage, response.responseMessageTranlatable)
            }
        }

        dashboardViewModel.notifySectionBossResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_IMPOSSIBLE_NOTIFY_SECTION_BOSS), it))
        }

        // The check is plain string inequality, so any server version that differs from
        // VERSION_NAME, older or newer, brings up the dialog; a null version or a non-200 reply
        // shows nothing.
        dashboardViewModel.appVersionResponse.observe(this) { response ->
            if (response.responseCode == "200" && response.version != null && response.version != BuildConfig.VERSION_NAME) {
                showMessage(
                    this,
                    getString(R.string.app_name),
                    String.format(getString(R.string.NEW_APP_VERSION_AVAILABLE), response.version),
                    getString(R.string.ACCEPT),
                    null,
                    null
                )
            }
        }

        // Each rVersionApi value is cast to Int and handed to DashboardActivityBindEventsClosure9;
        // it must be an Int or the cast throws.
        dashboardViewModel.rVersionApi.observe(this, DashboardActivitySamAndroidxLifecycleObserverClosure0 {
            DashboardActivityBindEventsClosure9(it as Int)
        })
    }

    private fun userActions() {
        // Both entries start the same flow: they request assigned jobs with the first flag set to
        // true.
        binding.dashboardProductive.setOnClickListener { goToStartProductiveJobs() }
        binding.dashboardActivityLeftMenuIconJobsContainer.setOnClickListener { goToStartProductiveJobs() }

        binding.dashboardImproductive.setOnClickListener {
            // Reloads active jobs with the first flag set to true instead of opening the
            // unproductive screen directly.
            dashboardViewModel.getActiveJobs(
                AppPreferences.userId, AppPreferences.idEmployee, true, false,
                getString(R.string.process_request)
            )
        }

        binding.dashboardFinish.setOnClickListener {
            // Productive jobs take priority: with any active productive job the stop screen opens
            // with a copy of the list, and the unproductive job is stopped here only when no
            // productive job is active; with neither, the click does nothing.
            if (activeJobs.isNotEmpty()) {
                val intent = Intent(this, StopProductiveJobsActivity::class.java)
                intent.putExtra("stopparams", StopProductiveJobsParams(ArrayList(activeJobs)))
                stopProductiveJobsActivity.launch(intent)
            } else {
                improductiveJob?.let {
                    dashboardViewModel.stopUnproductiveJob(
                        AppPreferences.userId, AppPreferences.idEmployee, it, AppPreferences.userToken,
                        getString(R.string.process_request)
                    )
                }
            }
        }

        binding.dashboardActivitySendCommentButton.setOnClickListener {
            // Only the first active job is passed; with no active jobs nothing opens.
            activeJobs.firstOrNull()?.let { sendCommentActivity.launch(it) }
        }

        binding.dashboardActivityLeftMenuIconVHCContainer.setOnClickListener {
            // The VHC, quotation and parts screens each receive the active jobs, converted by
            // convertActiveToSimple, under "activejobs", even when the list is empty.
            startActivity(Intent(this, VHCActivity::class.java)
                .putParcelableArrayListExtra("activejobs", convertActiveToSimple(activeJobs)))
        }

        binding.dashboardActivityLeftMenuIconQuotationsContainer.setOnClickListener {
            startActivity(Intent(this, QuotationActivity::class.java)
                .putParcelableArrayListExtra("activejobs", convertActiveToSimple(activeJobs)))
        }

        binding.dashboardActivityLeftMenuIconPartsContainer.setOnClickListener {
            startActivity(Intent(this, WorkshopOrderActivity::class.java)
                .putParcelableArrayListExtra("activejobs", convertActiveToSimple(activeJobs)))
        }

        binding.dashboardActivityLeftMenuIconCallBossContainer.setOnClickListener {
            // The reply is handled by the notifySectionBossResponse observer.
            dashboardViewModel.notifySectionBoss(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                AppPreferences.idCompany,
                AppPreferences.idSite,
                AppPreferences.idSection,
                getString(R.string.process_request)
            )
        }

        binding.dashboardActivityScrollToActiveCardView.setOnClickListener {
            // The section's top edge within the scroll content becomes the scroll target, which
            // brings that section to the top of the view.
            binding.dashboardActivityScrollView.smoothScrollTo(0, binding.dashboardActivityActiveJobsConstraintLayout.top)
        }

        binding.dashboardActivityScrollToAssignedCardView.setOnClickListener {
            binding.dashboardActivityScrollView.smoothScrollTo(0, binding.dashboardActivityAssignedJobsConstraintLayout.top)
        }
    }

    private fun activeJobClicked(job: ProductiveJobActiveEntity) {
        // The details screen takes the same converted form as the side menus, here a one-item
        // list.
        productiveJobsDetailsActivity.launch(convertActiveToSimple(arrayListOf(job)))
    }

    private fun assignedJobClicked(job: ProductiveJobAsssignedEntity?, position: Int) {
        // Flips isVisible on the tapped entity and redraws only that position; a null job is
        // ignored.
        job?.let {
            it.isVisible = !it.isVisible
            adapterAssignedJobs.update(it, position)
        }
    }

    private fun goToStartProductiveJobs() {
        dashboardViewModel.getAssignedJobsEmployee(
            AppPreferences.idCompany, AppPreferences.userId, AppPreferences.idEmployee, true, false,
            getString(R.string.process_request)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_dashboard_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_user_preferences -> {
                startActivity(Intent(this, UserPreferencesActivity::class.java))
                return true
            }
            R.id.menu_documents_pending_signature -> {
                startActivity(Intent(this, DocumentsPendingSignatureActivity::class.java))
                return true
            }
            R.id.menu_logout -> {
                logout()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logout() {
        // removeConfiguration and deleteAllSignFile run before leaving. NEW_TASK with CLEAR_TASK
        // empties the back stack, so Back on the login screen cannot return to the dashboard.
        dashboardViewModel.removeConfiguration(this)
        dashboardViewModel.deleteAllSignFile()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun showResponseMessage(message: String?, translatable: String?) {
        // A null message shows nothing. Only translatable exactly "1" sends the text through
        // getStringFromResourcesByName; any other value, including null, shows it as sent.
        message?.let {
            val msg = if (translatable == "1") getStringFromResourcesByName(this, it) else it
            showMessage(this, getString(R.string.app_name), msg, getString(R.string.ACCEPT), null, null)
        }
    }

    private fun showError(message: String) {
        showMessage(this, getString(R.string.ERROR), message, getString(R.string.ACCEPT), null, null)
    }
}
