/*
 * Collects quotation lines for a workshop job (OT), checks them, and posts them one at a time
 * through QuotationViewModel. At start the first job passed in the intent is looked up through
 * VHCViewModel. Its plate or VIN fills the plate field, and a 2-second debounce on that field then
 * schedules PlateTimerTask. Jobs responses fill the OT spinner and MR responses fill the MR
 * spinner; their selection listeners write productiveJobSelected and mrSelected. Sending is a
 * chain: each successful postQuotationOrder response sends the next queued line. The counters
 * initialSize, documentSend and isSendForList are shared by the send button and the response
 * observers, and the form is reset only after the last line succeeds.
 */
package com.evdenia.smtpm.presentation.quotations

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.vhc.WorkshopOrderRequest
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.databinding.ActivityQuotationBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.vhc.VHCViewModel
import com.evdenia.smtpm.presentation.workshoporder.adapter.OnItemClickListener
import com.evdenia.smtpm.presentation.workshoporder.adapter.WorkshopOrderItemAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.hideKeyboard
import com.evdenia.smtpm.util.hideSoftKeyboardOnFocusLostEnabled
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.showMessage
import com.evdenia.smtpm.util.showOptionDialog
import com.evdenia.smtpm.util.showSimpleDialog
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Implements OnItemClickListener because WorkshopOrderItemAdapter is built with this activity, and
 * its row clicks come back to onItemClick, which offers to delete the line.
 */
class QuotationActivity : AppCompatActivity(), OnItemClickListener {

    /**
     * Read from the "activejobs" intent extra and null when that extra is absent; only element 0
     * is ever used, for the details lookup, the OT preselection and the error text.
     */
    private var activeJobs: ArrayList<ProductiveJobEntity>? = null

    private lateinit var dialogLoading: DialogLoading
    /**
     * Total number of lines in the current send batch, passed as the second argument of
     * send_order_number; it is set when a send starts and set back to 0 after the batch succeeds.
     */
    private var initialSize: Int = 0
    /**
     * True while the request in flight is the head of listWorkshopOrderRequest, so a 200 response
     * knows to drop that head and adapter row 0; it stays false when the request in flight came
     * straight from the form.
     */
    private var isSendForList = false
    /**
     * 1-based count of requests posted in the current batch; each post increments it first, and
     * both success-at-end and failure set it back to 0.
     */
    private var documentSend = 0
    /**
     * Queue of lines waiting to be sent; it is only added to, or removed from, together with the
     * adapter, so queue index i always matches adapter row i.
     */
    private val listWorkshopOrderRequest = mutableListOf<WorkshopOrderRequest>()
    private lateinit var adapter: WorkshopOrderItemAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Job picked in the OT spinner; it is public so that listeners built with this activity can
     * reach it, it is cleared by resetForm, and validateForm requires it to be non-null.
     */
    var productiveJobSelected: ProductiveJobEntity? = null

    /**
     * MR picked in the MR spinner; it is only required when a reference is typed, and validateForm
     * clears it when only a description is given.
     */
    var mrSelected: WorkshopOrderMRResponseEntity? = null

    private lateinit var workshopOrderViewModel: QuotationViewModel

    private lateinit var binding: ActivityQuotationBinding
    lateinit var vhcViewModel: VHCViewModel

    /**
     * A cancelled Timer cannot be scheduled again, so afterTextChanged replaces this field with a
     * new Timer on every edit.
     */
    private var timerPlateEditText: Timer = Timer()
    /**
     * Debounce delay in milliseconds for the plate field.
     */
    private val timerOverlay: Long = 2000 // 2seconds
    private var timerReferenceEditText: Timer = Timer()
    /**
     * Debounce delay in milliseconds for the reference field; it is kept apart from timerOverlay
     * although both start at 2000.
     */
    var delay: Long = 2000

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val speechRecognizer =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled recognition returns a result other than RESULT_OK, which leaves the
            // observations field untouched.
            if (it.resultCode == RESULT_OK) {
                // Appends the first recognition result after a space instead of replacing the
                // text, so dictating twice builds up one observation.
                val text =
                    binding.quotationActivityObservations.text.toString() + " " + it.data?.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )?.get(0)
                binding.quotationActivityObservations.setText(text)
            }
        }

    /**
     * Same flow as speechRecognizer, but it appends to the description field; the two launchers
     * are kept apart so each mic button writes into its own field.
     */
    private val speechRecognizerDescription =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val text =
                    binding.quotationActivityDescripcion.text.toString() + " " + it.data?.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )?.get(0)
                binding.quotationActivityDescripcion.setText(text)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before setUpViewModel, because setUpViewModel reads
        // the injected viewModelFactory and a lateinit field that is never set would throw.
        inject()
        super.onCreate(savedInstanceState)
        // Initialises the preferences store before any AppPreferences field is read in this
        // activity.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        binding = ActivityQuotationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        adapter = WorkshopOrderItemAdapter(this)
        binding.rvQuotation.adapter = adapter
        activeJobs = intent.getParcelableArrayListExtra("activejobs")

        binding.quotationActivitySendButton.setOnClickListener {
            sendWorkshopOrderButtonPressed()
        }

        binding.quotationMic.setOnClickListener {
            // When no recognizer is installed, an information dialog is shown instead; its button
            // handler does nothing.
            if (isSpeechRecognitionAvailable(this)) {
                listen(speechRecognizer)
            } else {
                showSimpleDialog(this, this.getString(R.string.your_device_have_not_voice_recognition)) {
                        _, _ ->
                }
            }
        }

        binding.quotationDescriptionMic.setOnClickListener {
            if (isSpeechRecognitionAvailable(this)) {
                listen(speechRecognizerDescription)
            } else {
                showSimpleDialog(this, this.getString(R.string.your_device_have_not_voice_recognition)) {
                        _, _ ->
                }
            }
        }

        // Order matters: observers must be registered before loadActiveJobsInfo asks for job
        // details, or the response would have no observer to fill the plate.
        setUpViewModel()
        loadActiveJobsInfo()
        addQuotationItem()
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    /**
     * Both view models come from the same injected factory and are scoped to this activity, so
     * they survive configuration changes.
     */
    private fun setUpViewModel() {
        workshopOrderViewModel =
            ViewModelProviders.of(this, viewModelFactory)[QuotationViewModel::class.java]
        vhcViewModel =
            ViewModelProviders.of(
                this,
                viewModelFactory
            )[VHCViewModel::class.java]
        // Runs before bindEvents, so clearing the plate here does not yet reach the plate
        // TextWatcher and no lookup is scheduled at start-up.
        resetForm()
        bindEvents()
    }

    private fun bindEvents() {
        // This dialog is shared with the VHC loading flow below, so whichever LiveData emits last
        // decides whether it is visible.
        workshopOrderViewModel.isLoadingState.observe(
            this,
            { (result, message) ->
                dialogLoading.updateMessage(message)
                if (result) {
                    dialogLoading.show()
                } else {
                    dialogLoading.dismiss()
                }
            }
        )

        vhcViewModel.loadingState.observe(
            this,
            { (result, message) ->
                dialogLoading.updateMessage(message)
                if (result) {
                    dialogLoading.show()
                } else {
                    dialogLoading.dismiss()
                }
            }
        )

        // Debounce: each keystroke cancels the pending task, and afterTextChanged schedules a new
        // one, so PlateTimerTask runs only 2000 ms after the last edit; for example, three
        // characters typed 500 ms apart cause a single run 2 s after the third.
        with(binding.quotationActivityPlate) {
            hideSoftKeyboardOnFocusLostEnabled(this, true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // cancel stops the pending task, and purge drops cancelled tasks from the
                        // timer's queue.
                        timerPlateEditText.cancel()
                        timerPlateEditText.purge()
                    }

                    override fun afterTextChanged(s: Editable) {
                        timerPlateEditText = Timer()
                        timerPlateEditText.schedule(
                            PlateTimerTask(
                                this@QuotationActivity,
                                this@with
                            ),
                            timerOverlay
                        )
                    }
                }
            )
        }

        // On a 200 response the MR spinner goes back to one blank entry, because any earlier MR
        // choice belonged to the previous job list.
        vhcViewModel.jobsResponseEntity.observe(
            this,
            { response ->
                response?.let {
                    if (response.responseCode == "200") {
                        val adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_item,
                            arrayOf("")
                        )
                        binding.quotationActivityMR.adapter = adapter
                        // A null job list leaves the OT spinner as it was; an empty list gives it
                        // the blank adapter.
                        response.jobs?.let {
                            if (response.jobs.isNotEmpty()) {
                                val adapterOT = QuotationSpinnerRecyclerViewAdapter(this, response.jobs)
                                with(binding.quotationActivityOTS) {
                                    this.adapter = adapterOT
                                    onItemSelectedListener = OtsItemSelectedListener(this@QuotationActivity, response)
                                }
                                // Must follow the assignment of
                                // QuotationSpinnerRecyclerViewAdapter above, because
                                // selectOTUserActive casts the OT adapter to that type.
                                selectOTUserActive()
                            } else {
                                binding.quotationActivityOTS.adapter = adapter
                            }
                        }
                    } else {
                        val errorMessage = getString(R.string.ERROR_UNABLE_GET_OTS_JOBS)
                        // The error text is built with the plate currently in the field, which is
                        // the value the lookup was run for.
                        defaultMessage(String.format(errorMessage, binding.quotationActivityPlate.text.toString()))
                    }
                }
            }
        )

        vhcViewModel.jobsFailed.observe(
            this,
            { errorMessage ->
                defaultMessage(errorMessage)
            }
        )

        // A 200 response rebuilds the MR spinner from mrs and attaches a listener that holds this
        // response.
        workshopOrderViewModel.workShopOrderGetMRResponseEntity.observe(
            this,
            { workShopOrderGetMRResponseEntity ->
                workShopOrderGetMRResponseEntity?.let {
                    if (workShopOrderGetMRResponseEntity.responseCode.equals("200")) {
                        val adapter = QuotationSpinnerRecyclerViewAdapter(this, workShopOrderGetMRResponseEntity.mrs)
                        with(binding.quotationActivityMR) {
                            this.adapter = adapter
                            onItemSelectedListener = MrItemSelectedListener(this@QuotationActivity, workShopOrderGetMRResponseEntity)
                        }
                    } else {
                        var defaultMessage = workShopOrderGetMRResponseEntity.responseMessage
                        // A responseMessageTranlatable of "1" means responseMessage is the name of
                        // a string resource, which is resolved into localized text before it is
                        // shown.
                        if (workShopOrderGetMRResponseEntity.responseMessageTranlatable == "1") {
                            defaultMessage = getStringFromResourcesByName(this, defaultMessage!!)
                        }
                        defaultMessage(defaultMessage ?: "")
                    }
                }
            }
        )

        workshopOrderViewModel.workShopOrderGetMRResponseFailed.observe(
            this,
            { error ->
                error?.let {
                    val errorMessage = getString(R.string.ERROR_IMPOSSIBLE_GET_MRS)
                    defaultMessage(String.format(errorMessage, error))
                }
            }
        )

        workshopOrderViewModel.postWorkShopOrderValidateReferenceResponseEntity.observe(
            this,
            { postWorkShopOrderValidateReferenceResponseEntity ->
                postWorkShopOrderValidateReferenceResponseEntity?.let {
                    // Only failures are reported; a valid reference gives no visible feedback.
                    if (postWorkShopOrderValidateReferenceResponseEntity.responseCode != "200") {
                        var errorMessage = postWorkShopOrderValidateReferenceResponseEntity.responseMessage
                        if (postWorkShopOrderValidateReferenceResponseEntity.responseMessageTranlatable == "1") {
                            errorMessage = getStringFromResourcesByName(this, errorMessage!!)
                        }
                        defaultMessage(errorMessage ?: "")
                    }
                }
            }
        )

        workshopOrderViewModel.postWorkShopOrderValidateReferenceResponseFailed.observe(
            this,
            { error ->
                defaultMessage(error)
            }
        )

        // Drives the send chain. For example, with two queued lines and a valid form, pressing
        // send posts the form (initialSize 3, documentSend 1). This response drops nothing and
        // posts the head (documentSend 2). The next drops the head and posts the last line
        // (documentSend 3, isLastItem true). The last one finds the queue empty and finishes.
        workshopOrderViewModel.postQuotationOrderResponseEntity.observe(
            this,
            { response ->
                response?.let {
                    if (response.responseCode == "200") {
                        // When the form line was sent first, isSendForList is false, so the queue
                        // head is not dropped, because it has not been sent yet.
                        if (isSendForList) {
                            // List and adapter row 0 are removed together to keep them aligned.
                            removeFirstOrNullInAnyAPI(listWorkshopOrderRequest)
                            adapter.removeItem(0)
                        }
                        if (listWorkshopOrderRequest.isNotEmpty()) {
                            isSendForList = true
                            documentSend += 1
                            val workshopOrderItem = listWorkshopOrderRequest.first()
                            val userId = workshopOrderItem.idUser
                            val employeeId = workshopOrderItem.idEmployee
                            val companyId = workshopOrderItem.idCompany
                            val siteId = workshopOrderItem.idSite
                            val mr = workshopOrderItem.idMR
                            val reference = workshopOrderItem.idReference
                            val description = workshopOrderItem.description
                            val quantity = workshopOrderItem.quantity
                            val serieOT = workshopOrderItem.seriesOT
                            val numOT = workshopOrderItem.numOT
                            val yearOT = workshopOrderItem.yearOT
                            val idJob = workshopOrderItem.idJob
                            val hash = workshopOrderItem.hash
                            // With documentSend 2 and initialSize 3, the arguments passed to
                            // send_order_number are "2" and "3".
                            val orderNumber = "$documentSend"
                            val position = "$initialSize"
                            val workshopOrderNumber = this.getString(R.string.send_order_number, orderNumber, position)
                            // Decided from the queue size before the send; only a queue of one
                            // line gives the last item.
                            val isLastItem = listWorkshopOrderRequest.size == 1
                            val observations = workshopOrderItem.observations
                            val employeeLoggedId = AppPreferences.idEmployee
                            workshopOrderViewModel.postQuotationOrder(
                                userId,
                                employeeId,
                                companyId,
                                siteId,
                                mr,
                                reference,
                                description,
                                quantity,
                                serieOT,
                                numOT,
                                yearOT,
                                idJob,
                                hash,
                                observations,
                                workshopOrderNumber,
                                isLastItem,
                                employeeLoggedId
                            )
                        } else {
                            val defaultMessage = getString(R.string.QUOTATION_OK)
                            defaultMessage(defaultMessage)
                            hideKeyboard(this, currentFocus)
                            resetForm()
                            // Reloads the active job, whose details set the plate again, because
                            // resetForm just cleared it.
                            loadActiveJobsInfo()
                            initialSize = 0
                            documentSend = 0
                            isSendForList = false
                        }
                    } else {
                        hideKeyboard(this, currentFocus)
                        documentSend = 0
                        isSendForList = false
                        var defaultMessage = response.responseMessage
                        if (response.responseMessageTranlatable == "1") {
                            defaultMessage = getStringFromResourcesByName(this, defaultMessage!!)
                        }
                        defaultMessage(defaultMessage ?: "")

                        // Posted directly because no further request will arrive to clear the
                        // loading dialog.
                        workshopOrderViewModel.isLoadingState.postValue(
                            ResponseBooleanWithMessage(false, "")
                        )
                    }
                }
            }
        )

        workshopOrderViewModel.postQuotationOrderFailed.observe(
            this,
            { error ->
                error?.let {
                    hideKeyboard(this, currentFocus)
                    // Same reset as a non-200 response: the queue is kept and counting restarts on
                    // the next send.
                    documentSend = 0
                    isSendForList = false
                    defaultMessage(error)
                }
            }
        )

        // Same debounce pattern as the plate field, using delay and ReferenceTimerTask.
        with(binding.quotationActivityReference) {
            hideSoftKeyboardOnFocusLostEnabled(this, true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        timerReferenceEditText.cancel()
                        timerReferenceEditText.purge()
                    }

                    override fun afterTextChanged(s: Editable) {
                        timerReferenceEditText = Timer()
                        timerReferenceEditText.schedule(ReferenceTimerTask(), delay)
                    }
                }
            )
        }

        with(binding.quotationActivityDescripcion) {
            hideSoftKeyboardOnFocusLostEnabled(this, true)
        }

        with(binding.quotationActivityQuantity) {
            hideSoftKeyboardOnFocusLostEnabled(this, true)
        }

        vhcViewModel.jobDetailsResponse.observe(
            this,
            { jobDetailResponseEntity ->
                jobDetailResponseEntity?.let {
                    if (jobDetailResponseEntity.responseCode == "200") {
                        // job is force-unwrapped, so a 200 response without a job would throw.
                        // Setting the plate also triggers the plate watcher, which schedules
                        // PlateTimerTask.
                        updatePlate(jobDetailResponseEntity.job!!)
                    } else {
                        // A non-200 response without a message shows nothing.
                        jobDetailResponseEntity.responseMessage?.let {
                            var message = jobDetailResponseEntity.responseMessage
                            val translate = jobDetailResponseEntity.responseMessageTranlatable
                            if (translate == "1") {
                                message = getStringFromResourcesByName(this, message!!)
                            }
                            showMessage(
                                this,
                                getString(R.string.PICAJE),
                                message,
                                getString(R.string.ACCEPT),
                                null,
                                null
                            )
                        }
                    }
                }
            }
        )

        vhcViewModel.jobDetailsResponseFailed.observe(
            this,
            { error ->
                error?.let {
                    // Uses the first active job for the message; loadActiveJobsInfo only makes the
                    // request when activeJobs is non-empty.
                    showMessage(
                        this,
                        getString(R.string.ERROR),
                        (String.format(
                            getString(R.string.ERROR_IMPOSSIBLE_GET_JOB_INFO),
                            activeJobs!!.first().idSerie,
                            activeJobs!!.first().numOT,
                            activeJobs!!.first().yearOT,
                            activeJobs!!.first().idJob,
                            it
                        )),
                        getString(R.string.ACCEPT),
                        null,
                        null
                    )
                }
            }
        )
    }

    /**
     * Removes and returns the first element, or returns null when the list is empty; both branches
     * give the same result.
     */
    private fun <T> removeFirstOrNullInAnyAPI(list: MutableList<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            list.removeFirstOrNull()
        } else {
            if (list.isNotEmpty()) list.removeAt(0) else null
        }
    }

    /**
     * Asks for the MRs of the selected job's company and site with the logged-in user's ids; with
     * no job selected, both ids are null.
     */
    internal fun getMRs() {
        workshopOrderViewModel.getMR(
            AppPreferences.userId,
            AppPreferences.idEmployee,
            productiveJobSelected?.idCompany,
            productiveJobSelected?.idSite
        )
    }

    /**
     * TimerTask runs on the Timer's own thread, so the work is posted with runOnUiThread before
     * reading the reference field or calling the view model.
     */
    inner class ReferenceTimerTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                val reference = binding.quotationActivityReference.text.toString()
                // Validation is only requested when there is a reference, a selected job and a
                // non-empty MR; otherwise the server would have nothing to check the reference
                // against.
                if (reference.isNotEmpty() && productiveJobSelected != null && !mrSelected?.mr.isNullOrEmpty()) {
                    workshopOrderViewModel.postValidateReference(
                        AppPreferences.userId,
                        AppPreferences.idEmployee,
                        productiveJobSelected?.idCompany,
                        productiveJobSelected?.idSite,
                        mrSelected?.mr,
                        reference,
                        AppPreferences.userToken,
                        getString(R.string.process_request)
                    )
                }
            }
        }
    }

    /**
     * Two paths. A valid form is posted first and counts as one extra line in initialSize. An
     * invalid form with queued lines sends the queue head instead. An invalid form with an empty
     * queue sends nothing, and validateForm shows the errors.
     */
    private fun sendWorkshopOrderButtonPressed() {
        // Passing true when lines are queued hides the form errors, because an empty or partial
        // form then only means "send the queue".
        val isCurrentItemValid = validateForm(listWorkshopOrderRequest.isNotEmpty())
        if (isCurrentItemValid) {
            // For example, with two queued lines initialSize becomes 3; with none it is 1, and
            // isLastItem below is then true.
            initialSize = if (listWorkshopOrderRequest.isNotEmpty()) {
                listWorkshopOrderRequest.size + 1
            } else {
                1
            }
            documentSend += 1
            val userId = AppPreferences.userId
            val employeeId = AppPreferences.idEmployee
            val companyId = productiveJobSelected?.idCompany
            val siteId = productiveJobSelected?.idSite
            val mr = mrSelected?.mr
            val reference = binding.quotationActivityReference.text.toString()
            val description = binding.quotationActivityDescripcion.text.toString()
            // validateForm has already rejected values that are null or not greater than 0, so a
            // number greater than 0 is sent.
            val quantity = binding.quotationActivityQuantity.text.toString().toDoubleOrNull()
            val serieOT = productiveJobSelected?.idSerie
            val numOT = productiveJobSelected?.numOT
            val yearOT = productiveJobSelected?.yearOT
            val idJob = productiveJobSelected?.idJob
            val userToken = AppPreferences.userToken
            val observations = binding.quotationActivityObservations.text.toString()
            val orderNumber = "$documentSend"
            val position = "$initialSize"
            val workshopOrderNumber = this.getString(R.string.send_order_number, orderNumber, position)
            val isLastItem = initialSize == 1
            // The form line is never added to listWorkshopOrderRequest, so when it succeeds, the
            // observer moves on to the queue.
            workshopOrderViewModel.postQuotationOrder(
                userId,
                employeeId,
                companyId,
                siteId,
                mr,
                reference,
                description,
                quantity,
                serieOT,
                numOT,
                yearOT,
                idJob,
                userToken,
                observations,
                workshopOrderNumber,
                isLastItem,
                AppPreferences.idEmployee
            )
        } else {
            if (listWorkshopOrderRequest.isNotEmpty()) {
                // Here the form is not part of the batch, so the total is just the queue size.
                initialSize = listWorkshopOrderRequest.size
                documentSend += 1
                isSendForList = true
                val workshopOrderItem = listWorkshopOrderRequest.first()
                val userId = workshopOrderItem.idUser
                val employeeId = workshopOrderItem.idEmployee
                val companyId = workshopOrderItem.idCompany
                val siteId = workshopOrderItem.idSite
                val mr = workshopOrderItem.idMR
                val reference = workshopOrderItem.idReference
                val description = workshopOrderItem.description
                val quantity = workshopOrderItem.quantity
                val serieOT = workshopOrderItem.seriesOT
                val numOT = workshopOrderItem.numOT
                val yearOT = workshopOrderItem.yearOT
                val idJob = workshopOrderItem.idJob
                val hash = workshopOrderItem.hash
                val observations = workshopOrderItem.observations
                val orderNumber = "$documentSend"
                val position = "$initialSize"
                val workshopOrderNumber = this.getString(R.string.send_order_number, orderNumber, position)
                val isLastItem = listWorkshopOrderRequest.size == 1
                val employeeLoggedId = AppPreferences.idEmployee
                workshopOrderViewModel.postQuotationOrder(
                    userId,
                    employeeId,
                    companyId,
                    siteId,
                    mr,
                    reference,
                    description,
                    quantity,
                    serieOT,
                    numOT,
                    yearOT,
                    idJob,
                    hash,
                    observations,
                    workshopOrderNumber,
                    isLastItem,
                    employeeLoggedId
                )
            }
        }
    }

    /**
     * Wires the add button. A valid form becomes a WorkshopOrderRequest that is appended to the
     * queue and the list.
     */
    private fun addQuotationItem() {
        binding.btnAddQuotation.setOnClickListener {
            val isCurrentItemValid = validateForm()
            if (isCurrentItemValid) {
                val userId = AppPreferences.userId
                val employeeId = AppPreferences.idEmployee
                val companyId = productiveJobSelected?.idCompany
                val siteId = productiveJobSelected?.idSite
                val mr = mrSelected?.mr
                val reference = binding.quotationActivityReference.text.toString()
                val description = binding.quotationActivityDescripcion.text.toString()
                val quantity = binding.quotationActivityQuantity.text.toString().toDoubleOrNull()
                val serieOT = productiveJobSelected?.idSerie
                val numOT = productiveJobSelected?.numOT
                val yearOT = productiveJobSelected?.yearOT
                val idJob = productiveJobSelected?.idJob
                val userToken = AppPreferences.userToken
                val observations = binding.quotationActivityObservations.text.toString()

                // hash holds the user token at the time the line is added; when the queued line is
                // sent later, that stored value is passed as the hash.
                val request = WorkshopOrderRequest(
                    idUser = userId,
                    idEmployee = employeeId,
                    idCompany = companyId,
                    idSite = siteId,
                    idMR = mr,
                    idReference = reference,
                    description = description,
                    quantity = quantity,
                    seriesOT = serieOT,
                    numOT = numOT,
                    yearOT = yearOT,
                    idJob = idJob,
                    hash = userToken,
                    observations = observations
                )
                listWorkshopOrderRequest.add(request)
                adapter.addItem(request)
                // Only the per-line fields are cleared; job, MR and plate stay, so the next line
                // is for the same job. Clearing the reference starts its debounce, but
                // ReferenceTimerTask skips an empty reference.
                binding.quotationActivityReference.setText("")
                binding.quotationActivityDescripcion.setText("")
                binding.quotationActivityQuantity.setText("")
                binding.quotationActivityObservations.setText("")
            }
        }
    }

    /**
     * Returns false if any rule fails: a job must be selected; an MR must be set when a reference
     * is typed; a reference or a description is needed; and the quantity must parse to a number
     * greater than 0 ("0", "-1", "", "abc" fail, "2.5" passes). isItemsExist only stops errors
     * from being shown; the error-clearing branches still run.
     */
    private fun validateForm(isItemsExist: Boolean = false): Boolean {
        var isValid = true

        if (productiveJobSelected == null) {
            isValid = false
            if (!isItemsExist) {
                showErrorInSpinner(binding.quotationActivityOTS, R.string.WORKSHOP_ORDER_NEED_WKORDER)
            }
        }
        if ((mrSelected == null || mrSelected?.mr == "") &&
            binding.quotationActivityReference.text.toString().isNotEmpty()
        ) {
            isValid = false
            if (!isItemsExist) {
                showErrorInSpinner(binding.quotationActivityMR, R.string.WORKSHOP_ORDER_NEED_PB)
            }
        }
        // A line with only a description does not use the MR, so the earlier MR choice is dropped.
        if (mrSelected != null &&
            binding.quotationActivityReference.text.toString().isEmpty() &&
            binding.quotationActivityDescripcion.text.toString().isNotEmpty()
        ) {
            mrSelected = null
            // Setting the adapter again makes the spinner show its first entry, so the display
            // matches the cleared mrSelected.
            binding.quotationActivityMR.adapter = binding.quotationActivityMR.adapter
        }
        if (binding.quotationActivityReference.text.toString().isEmpty() &&
            binding.quotationActivityDescripcion.text.toString().isEmpty()
        ) {
            isValid = false
            if (!isItemsExist) {
                binding.quotationActivityReference.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION)
            }
            if (!isItemsExist) {
                binding.quotationActivityDescripcion.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION)
            }
        } else {
            binding.quotationActivityReference.error = null
            binding.quotationActivityDescripcion.error = null
        }
        if (binding.quotationActivityQuantity.text.toString().toDoubleOrNull()
                .let { it == null || it <= 0 }
        ) {
            isValid = false
            if (!isItemsExist) {
                binding.quotationActivityQuantity.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_QUANTITY)
            }
        } else {
            binding.quotationActivityQuantity.error = null
        }
        return isValid
    }

    private fun showErrorInSpinner(
        spinner: Spinner,
        @StringRes errorMessageResId: Int
    ) {
        // selectedView is null when the spinner has no items, and then nothing is shown.
        val selectedView = spinner.selectedView
        if (selectedView is TextView) {
            selectedView.error = "" // Only used to trigger the error state visually
            selectedView.setTextColor(Color.RED)
            selectedView.text = getString(errorMessageResId)
        } else {
            // Custom row layouts are searched for txtDropDownLabel; a row without it shows no
            // error.
            selectedView?.let {
                val textView =
                    selectedView.findViewById<TextView>(R.id.txtDropDownLabel)
                textView?.let { tt ->
                    tt.error = ""
                    tt.setTextColor(Color.RED)
                    tt.text = getString(errorMessageResId)
                }
            }
        }
    }

    /**
     * Clears fields and selections and gives both spinners the same one-blank-entry adapter. The
     * queue and its rows are left alone; on the success path they are already empty.
     */
    private fun resetForm() {
        binding.quotationActivityPlate.setText("")
        binding.quotationActivityReference.setText("")
        binding.quotationActivityDescripcion.setText("")
        binding.quotationActivityQuantity.setText("")
        productiveJobSelected = null
        mrSelected = null
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            arrayOf("")
        )
        binding.quotationActivityOTS.adapter = adapter
        binding.quotationActivityMR.adapter = adapter
        binding.quotationActivityObservations.setText("")
    }

    private fun updatePlate(job: JobDetailEntity) {
        // Falls back to VIN only when plate is null; an empty plate string is still used.
        val plate = if (job.plate != null) {
            job.plate
        } else {
            job.VIN
        }
        binding.quotationActivityPlate.setText(plate)
    }

    /**
     * Only the first active job is looked up; its response reaches the jobDetailsResponse
     * observer, which fills the plate.
     */
    private fun loadActiveJobsInfo() {
        activeJobs?.let {
            if (it.size > 0) {
                val firstJobActive = it[0]
                vhcViewModel.getJobsDetails(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    firstJobActive.idCompany,
                    firstJobActive.idSite,
                    firstJobActive.idSerie,
                    firstJobActive.numOT,
                    firstJobActive.yearOT,
                    firstJobActive.idJob
                )
            }
        }
    }

    private fun selectOTUserActive() {
        activeJobs?.let {
            if (it.size > 0) {
                val otActive = it[0]
                val adapter =
                    binding.quotationActivityOTS.adapter as QuotationSpinnerRecyclerViewAdapter
                val items = adapter.getItems()
                for (i in items.indices) {
                    val itemRef = items[i] as ProductiveJobEntity
                    // A job matches only when all six key fields match; the first match is
                    // selected, and with no match the spinner keeps its current selection.
                    if (itemRef.idCompany == otActive.idCompany &&
                        itemRef.idSite == otActive.idSite &&
                        itemRef.idSerie == otActive.idSerie &&
                        itemRef.numOT == otActive.numOT &&
                        itemRef.yearOT == otActive.yearOT &&
                        itemRef.idJob == otActive.idJob
                    ) {
                        binding.quotationActivityOTS.setSelection(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * Empty messages are ignored, so observers that fall back to "" for a null message show no
     * dialog.
     */
    private fun defaultMessage(message: String) {
        if (message.isNotEmpty()) {
            showMessage(
                this,
                getString(R.string.QUOTATION_TITLE),
                message,
                getString(R.string.ACCEPT),
                null,
                null
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar's up arrow closes this activity.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onItemClick(
        position: Int,
        workshopOrderRequest: WorkshopOrderRequest
    ) {
        // On confirm, the same position is removed from the queue and the adapter, which keeps
        // indexes aligned; cancel does nothing.
        showOptionDialog(
            this,
            this.getString(R.string.WORKSHOP_ORDER_ACTIVITY_TITLE),
            this.getString(R.string.do_you_want_delete_workshop_order),
            { _, _ ->
                listWorkshopOrderRequest.removeAt(position)
                adapter.removeItem(position)
            },
            { _, _ -> }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without adding items, so no menu entries are shown.
        return true
    }
}
