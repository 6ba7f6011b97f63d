/*
 * Screen for sending workshop orders against a job found by vehicle plate. The user types a plate,
 * picks a job and an optional MR, and enters a reference or a description plus a quantity. The
 * line can be sent at once or queued, and queued lines are shown in the list adapter. The plate
 * and reference fields are debounced by timers that fire two seconds after the last edit. Sending
 * is sequential: each successful response drops the queue's head and posts the next item until the
 * queue is empty, then the form resets. productiveJobSelected and mrSelected hold the spinner
 * choices used by validation, queuing and sending.
 */
package com.evdenia.smtpm.presentation.workshoporder

import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.vhc.WorkshopOrderRequest
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.databinding.ActivityWorkshoporderBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.quotations.QuotationSpinnerRecyclerViewAdapter
import com.evdenia.smtpm.presentation.workshoporder.adapter.OnItemClickListener
import com.evdenia.smtpm.presentation.workshoporder.adapter.WorkshopOrderItemAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.hideKeyboard
import com.evdenia.smtpm.util.hideSoftKeyboardOnFocusLostEnabled
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.showMessage
import com.evdenia.smtpm.util.showOptionDialog
import com.evdenia.smtpm.util.showSimpleDialog
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class WorkshopOrderActivity : AppCompatActivity(), OnItemClickListener {

    /**
     * Read from the "activejobs" extra and null when it is absent. Only the first entry is used,
     * to load its details and preselect its job.
     */
    private var activeJobs: ArrayList<ProductiveJobEntity>? = null

    private lateinit var dialogLoading: DialogLoading
    /**
     * initialSize and documentSend form the "documentSend of initialSize" progress label for a
     * send run.
     */
    private var initialSize: Int = 0
    /**
     * True while a queued item is in flight. A successful response then removes the queue's head.
     */
    private var isSendForList = false
    private var documentSend = 0
    /**
     * Holds the queued items, one for each adapter row and in the same order. Every add or remove
     * must touch both at the same index.
     */
    private val listWorkshopOrderRequest = mutableListOf<WorkshopOrderRequest>()
    private lateinit var adapter: WorkshopOrderItemAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These are set by the spinner listeners and cleared whenever the job list or the form is
     * reset.
     */
    var productiveJobSelected: ProductiveJobEntity? = null

    var mrSelected: WorkshopOrderMRResponseEntity? = null

    private lateinit var workshopOrderViewModel: WorkshopOrderViewModel

    private lateinit var binding: ActivityWorkshoporderBinding

    /**
     * A cancelled Timer cannot schedule again, so each edit replaces the timer with a new one.
     */
    private var timerPlateEditText: Timer = Timer()
    private val timerOverlay: Long = 2000 // 2seconds
    private var timerReferenceEditText: Timer = Timer()
    var delay: Long = 2000

    /**
     * Registered as a property because result launchers must be registered before the activity
     * starts. On RESULT_OK, the first recognition result is added to the description after a
     * space, so "two filters" plus "oil" becomes "two filters oil".
     */
    private val speechRecognizer =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val text =
                    binding.workshopOrderActivityDescription.text.toString() + " " + it.data?.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )?.get(0)
                binding.workshopOrderActivityDescription.setText(text)
            }
        }

    /**
     * Injection comes before super.onCreate. The view model is set up before loadActiveJobsInfo,
     * which uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        AppPreferences.init(this)
        title = getActivityTitle(this)
        binding = ActivityWorkshoporderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        adapter = WorkshopOrderItemAdapter(this)
        binding.rvWorkshopOrder.layoutManager = LinearLayoutManager(this)
        binding.rvWorkshopOrder.adapter = adapter
        activeJobs = intent.getParcelableArrayListExtra("activejobs")

        binding.workshopOrderActivitySendButton.setOnClickListener {
            sendWorkshopOrderButtonPressed()
        }

        // Without speech recognition, the button only shows an explanatory dialog.
        binding.workshopOrderMic.setOnClickListener {
            if (isSpeechRecognitionAvailable(this)) {
                listen(speechRecognizer)
            } else {
                showSimpleDialog(this, this.getString(R.string.your_device_have_not_voice_recognition)) {
                        _, _ ->
                }
            }
        }

        setUpViewModel()
        loadActiveJobsInfo()
        addWorkshopOrderItem()
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun setUpViewModel() {
        workshopOrderViewModel =
            ViewModelProviders.of(this, viewModelFactory)[WorkshopOrderViewModel::class.java]
        // resetForm clears the plate before bindEvents attaches the plate watcher, so this first
        // clearing does not schedule a lookup.
        resetForm()
        bindEvents()
    }

    private fun bindEvents() {
        // The loading state unpacks into whether the dialog should show and the message it
        // displays.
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

        with(binding.workshopOrderActivityPlate) {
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
                        // Each keystroke cancels the pending lookup, so only a pause of
                        // timerOverlay milliseconds lets one fire. purge drops the cancelled task.
                        timerPlateEditText.cancel()
                        timerPlateEditText.purge()
                    }

                    override fun afterTextChanged(s: Editable) {
                        // A new timer is needed because the old one was cancelled.
                        timerPlateEditText = Timer()
                        timerPlateEditText.schedule(PlateTimerTask(), timerOverlay)
                    }
                }
            )
        }

        workshopOrderViewModel.jobsResponseEntityLiveData.observe(
            this,
            { response ->
                response?.let {
                    // On "200", the MR spinner is reduced to one blank row and both selections are
                    // cleared before the new jobs are shown. This way an MR from the previous
                    // plate cannot be sent.
                    if (response.responseCode == "200") {
                        val adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_item,
                            arrayOf("")
                        )
                        binding.workshopOrderActivityMR.adapter = adapter
                        productiveJobSelected = null; mrSelected = null
                        // A null jobs list leaves the job spinner unchanged. An empty one replaces
                        // it with the blank adapter and removes its listener.
                        response.jobs?.let { jobs ->
                            if (jobs.isNotEmpty()) {
                                val adapterOT = QuotationSpinnerRecyclerViewAdapter(this, jobs)
                                with(binding.workshopOrderActivityOTS) {
                                    this.adapter = adapterOT
                                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            // Picking a job stores it and immediately requests
                                            // that job's MRs.
                                            productiveJobSelected = jobs[position]
                                            getMRs()
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }
                                }
                                // Preselects the first active job if it is in the list, which
                                // fires the listener above.
                                selectOTUserActive()
                            } else {
                                binding.workshopOrderActivityOTS.onItemSelectedListener = null
                                binding.workshopOrderActivityOTS.adapter = adapter
                            }
                        }
                    } else {
                        // The message resource is formatted with the current plate text.
                        val errorMessage = getString(R.string.ERROR_UNABLE_GET_OTS_JOBS)
                        defaultMessage(String.format(errorMessage, binding.workshopOrderActivityPlate.text.toString()))
                    }
                }
            }
        )

        workshopOrderViewModel.jobsFailedLiveData.observe(
            this,
            { errorMessage ->
                defaultMessage(errorMessage)
            }
        )

        workshopOrderViewModel.getMRResponseEntityLiveData.observe(
            this,
            { response ->
                response?.let {
                    // The spinner shows response.mrs in order, so the listener can index the same
                    // list.
                    if (response.responseCode == "200") {
                        val adapter = QuotationSpinnerRecyclerViewAdapter(this, response.mrs)
                        with(binding.workshopOrderActivityMR) {
                            this.adapter = adapter
                            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    mrSelected = response.mrs[position]
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                        }
                    } else {
                        // A translatable message is the name of a string resource. A null or empty
                        // message ends up showing nothing.
                        var message = response.responseMessage
                        if (response.responseMessageTranlatable == "1") {
                            message = getStringFromResourcesByName(this, message!!)
                        }
                        defaultMessage(message ?: "")
                    }
                }
            }
        )

        workshopOrderViewModel.getMRResponseFailedLiveData.observe(
            this,
            { error ->
                error?.let {
                    val errorMessage = getString(R.string.ERROR_IMPOSSIBLE_GET_MRS)
                    defaultMessage(String.format(errorMessage, error))
                }
            }
        )

        workshopOrderViewModel.postValidateReferenceResponseEntityLiveData.observe(
            this,
            { response ->
                response?.let {
                    // Only a failed validation is shown. A valid reference passes silently.
                    if (response.responseCode != "200") {
                        var errorMessage = response.responseMessage
                        if (response.responseMessageTranlatable == "1") {
                            errorMessage = getStringFromResourcesByName(this, errorMessage!!)
                        }
                        defaultMessage(errorMessage ?: "")
                    }
                }
            }
        )

        workshopOrderViewModel.postValidateReferenceResponseFailedLiveData.observe(
            this,
            { error ->
                defaultMessage(error)
            }
        )

        workshopOrderViewModel.postWorkshopOrderResponseEntityLiveData.observe(
            this,
            { response ->
                response?.let {
                    // Example with two queued items and a valid form. The first post sends the
                    // form with label 1/3. Its success removes nothing, sets isSendForList and
                    // posts queue item 2/3. That success drops the head and posts 3/3. The last
                    // success empties the queue and finishes.
                    if (response.responseCode == "200") {
                        if (isSendForList) {
                            listWorkshopOrderRequest.removeAt(0)
                            adapter.removeItem(0)
                        }
                        if (listWorkshopOrderRequest.isNotEmpty()) {
                            isSendForList = true
                            documentSend += 1
                            postWorkshopOrderItem(listWorkshopOrderRequest.first())
                        } else {
                            // After the last item, the form is cleared and the first active job is
                            // loaded again to refill the plate. The counters are reset for the
                            // next run.
                            defaultMessage(getString(R.string.WORKSHOP_ORDER_OK))
                            hideKeyboard(this, currentFocus)
                            resetForm()
                            loadActiveJobsInfo()
                            resetSending()
                        }
                    } else {
                        // On an error the run stops, but the items that were not sent stay queued
                        // and can be sent again.
                        hideKeyboard(this, currentFocus)
                        var message = response.responseMessage
                        if (response.responseMessageTranlatable == "1") {
                            message = getStringFromResourcesByName(this, message!!)
                        }
                        defaultMessage(message ?: "")
                        // The loading dialog is closed explicitly because no further post follows.
                        workshopOrderViewModel.stopLoading()
                        resetSending()
                    }
                }
            }
        )

        workshopOrderViewModel.postWorkshopOrderResponseFailedLiveData.observe(
            this,
            { error ->
                error?.let {
                    // A transport failure ends the run the same way as an error response, keeping
                    // the remaining queue.
                    hideKeyboard(this, currentFocus)
                    defaultMessage(error)
                    workshopOrderViewModel.stopLoading()
                    resetSending()
                }
            }
        )

        with(binding.workshopOrderActivityReference) {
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
                        // The same debounce as the plate field, using the adjustable delay.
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

        hideSoftKeyboardOnFocusLostEnabled(binding.workshopOrderActivityDescription, true)

        hideSoftKeyboardOnFocusLostEnabled(binding.workshopOrderActivityQuantity, true)

        workshopOrderViewModel.jobDetailsResponseLiveData.observe(
            this,
            { jobDetailResponseEntity ->
                jobDetailResponseEntity?.let {
                    if (jobDetailResponseEntity.responseCode == "200") {
                        // A successful detail response puts the job's plate into the plate field,
                        // which in turn starts the debounced plate lookup.
                        updatePlate(jobDetailResponseEntity.job!!)
                    } else {
                        // A null message shows no dialog. Translatable messages are looked up as
                        // resource names.
                        jobDetailResponseEntity.responseMessage?.let { responseMessage ->
                            var message = responseMessage
                            if (jobDetailResponseEntity.responseMessageTranlatable == "1") {
                                message = getStringFromResourcesByName(this, message)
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

        workshopOrderViewModel.jobDetailsResponseFailedLiveData.observe(
            this,
            { error ->
                error?.let {
                    // The error names the first active job by series, number, year and job id,
                    // followed by the error text.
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
     * Runs a plate lookup on the UI thread once the debounce timer fires. Plates shorter than four
     * characters are ignored.
     */
    inner class PlateTimerTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                val plate = binding.workshopOrderActivityPlate.text.toString()
                if (plate.length >= 4) {
                    workshopOrderViewModel.getOTsForPlate(
                        AppPreferences.userId,
                        AppPreferences.idEmployee,
                        plate,
                        getString(R.string.process_request)
                    )
                }
            }
        }
    }

    /**
     * Validates the reference only when there is a reference, a selected job and an MR with a
     * non-empty mr. Otherwise the request would lack its company, site or MR.
     */
    inner class ReferenceTimerTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                val reference = binding.workshopOrderActivityReference.text.toString()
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
     * Uses the selected job's company and site. With no job selected, both are passed as null.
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
     * Clears the progress counters and the queue flag so the next send starts at 1.
     */
    private fun resetSending() {
        initialSize = 0
        documentSend = 0
        isSendForList = false
    }

    /**
     * Posts one queued item with its own stored fields and the current progress label. The final
     * flag is true only when this is the last item left in the queue.
     */
    private fun postWorkshopOrderItem(workshopOrderItem: WorkshopOrderRequest) {
        val workshopOrderNumber =
            this.getString(R.string.send_order_number, "$documentSend", "$initialSize")
        workshopOrderViewModel.postWorkShopOrder(
            workshopOrderItem.idUser,
            workshopOrderItem.idEmployee,
            workshopOrderItem.idCompany,
            workshopOrderItem.idSite,
            workshopOrderItem.idMR,
            workshopOrderItem.idReference,
            workshopOrderItem.description,
            workshopOrderItem.quantity,
            workshopOrderItem.seriesOT,
            workshopOrderItem.numOT,
            workshopOrderItem.yearOT,
            workshopOrderItem.idJob,
            workshopOrderItem.hash,
            workshopOrderNumber,
            listWorkshopOrderRequest.size == 1
        )
    }

    private fun sendWorkshopOrderButtonPressed() {
        // When items are queued, validation runs without showing errors. An incomplete form then
        // just means the queue is sent on its own.
        val isCurrentItemValid = validateForm(listWorkshopOrderRequest.isNotEmpty())
        if (isCurrentItemValid) {
            // A valid form is sent first and counted with the queue. With three items queued,
            // initialSize is 4 and the label reads 1/4. Its final flag is true only when nothing
            // is queued.
            initialSize = if (listWorkshopOrderRequest.isNotEmpty()) {
                listWorkshopOrderRequest.size + 1
            } else {
                1
            }
            documentSend += 1
            val workshopOrderNumber =
                this.getString(R.string.send_order_number, "$documentSend", "$initialSize")
            workshopOrderViewModel.postWorkShopOrder(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                productiveJobSelected?.idCompany,
                productiveJobSelected?.idSite,
                mrSelected?.mr,
                binding.workshopOrderActivityReference.text.toString(),
                binding.workshopOrderActivityDescription.text.toString(),
                binding.workshopOrderActivityQuantity.text.toString().toDoubleOrNull(),
                productiveJobSelected?.idSerie,
                productiveJobSelected?.numOT,
                productiveJobSelected?.yearOT,
                productiveJobSelected?.idJob,
                AppPreferences.userToken,
                workshopOrderNumber,
                initialSize == 1
            )
        } else {
            // With an invalid form and a non-empty queue, the queue is sent starting from its
            // head. With nothing queued, the errors already shown are the only effect.
            if (listWorkshopOrderRequest.isNotEmpty()) {
                initialSize = listWorkshopOrderRequest.size
                documentSend += 1
                isSendForList = true
                postWorkshopOrderItem(listWorkshopOrderRequest.first())
            }
        }
    }

    /**
     * Adding validates the form with errors shown, then queues a request built from the fields and
     * the current selections.
     */
    private fun addWorkshopOrderItem() {
        binding.btnAddWorkshopOrder.setOnClickListener {
            val isCurrentItemValid = validateForm()
            if (isCurrentItemValid) {
                val request = WorkshopOrderRequest(
                    idUser = AppPreferences.userId,
                    idEmployee = AppPreferences.idEmployee,
                    idCompany = productiveJobSelected?.idCompany,
                    idSite = productiveJobSelected?.idSite,
                    idMR = mrSelected?.mr,
                    idReference = binding.workshopOrderActivityReference.text.toString(),
                    description = binding.workshopOrderActivityDescription.text.toString(),
                    quantity = binding.workshopOrderActivityQuantity.text.toString().toDoubleOrNull(),
                    seriesOT = productiveJobSelected?.idSerie,
                    numOT = productiveJobSelected?.numOT,
                    yearOT = productiveJobSelected?.yearOT,
                    idJob = productiveJobSelected?.idJob,
                    hash = AppPreferences.userToken
                )
                listWorkshopOrderRequest.add(request)
                adapter.addItem(request)
                // Only the line fields are cleared. The plate, job and MR stay, so several lines
                // can be added for the same job.
                binding.workshopOrderActivityReference.setText("")
                binding.workshopOrderActivityDescription.setText("")
                binding.workshopOrderActivityQuantity.setText("")
            }
        }
    }

    /**
     * The rules are: a job is required. An MR is required only when a reference is given.
     * Reference or description must be filled. Quantity must parse to a number above 0, so "1.5"
     * passes while "0" and "abc" fail. Errors are drawn only when isItemsExist is false.
     */
    private fun validateForm(isItemsExist: Boolean = false): Boolean {
        var isValid = true

        if (productiveJobSelected == null) {
            isValid = false
            if (!isItemsExist) {
                showErrorInSpinner(binding.workshopOrderActivityOTS, R.string.WORKSHOP_ORDER_NEED_WKORDER)
            }
        }
        // A reference needs an MR with a non-empty mr.
        if ((mrSelected == null || mrSelected?.mr == "") &&
            binding.workshopOrderActivityReference.text.toString().isNotEmpty()
        ) {
            isValid = false
            if (!isItemsExist) {
                showErrorInSpinner(binding.workshopOrderActivityMR, R.string.WORKSHOP_ORDER_NEED_PB)
            }
        }
        // A description-only line drops any chosen MR, so it is not sent with the line.
        if (mrSelected != null &&
            binding.workshopOrderActivityReference.text.toString().isEmpty() &&
            binding.workshopOrderActivityDescription.text.toString().isNotEmpty()
        ) {
            mrSelected = null
            // Assigning the current adapter again makes the spinner reload its rows.
            binding.workshopOrderActivityMR.adapter = binding.workshopOrderActivityMR.adapter
        }
        // At least one of reference or description must be filled. Otherwise both fields show the
        // error.
        if (binding.workshopOrderActivityReference.text.toString().isEmpty() &&
            binding.workshopOrderActivityDescription.text.toString().isEmpty()
        ) {
            isValid = false
            if (!isItemsExist) {
                binding.workshopOrderActivityReference.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION)
                binding.workshopOrderActivityDescription.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION)
            }
        } else {
            binding.workshopOrderActivityReference.error = null
            binding.workshopOrderActivityDescription.error = null
        }
        if (binding.workshopOrderActivityQuantity.text.toString().toDoubleOrNull()
                .let { it == null || it <= 0 }
        ) {
            isValid = false
            if (!isItemsExist) {
                binding.workshopOrderActivityQuantity.error =
                    getString(R.string.WORKSHOP_ORDER_NEED_QUANTITY)
            }
        } else {
            binding.workshopOrderActivityQuantity.error = null
        }
        return isValid
    }

    /**
     * Paints the selected spinner row red and replaces its text with the message. This covers
     * plain TextView rows from ArrayAdapter as well as view_desplegable rows through
     * txtDropDownLabel.
     */
    private fun showErrorInSpinner(
        spinner: Spinner,
        @StringRes errorMessageResId: Int
    ) {
        val selectedView = spinner.selectedView
        if (selectedView is TextView) {
            // An empty error string still shows the field's error icon.
            selectedView.error = ""
            selectedView.setTextColor(Color.RED)
            selectedView.text = getString(errorMessageResId)
        } else {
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
     * Clears every input and both selections. Both spinners then share one adapter holding a
     * single blank row.
     */
    private fun resetForm() {
        binding.workshopOrderActivityPlate.setText("")
        binding.workshopOrderActivityReference.setText("")
        binding.workshopOrderActivityDescription.setText("")
        binding.workshopOrderActivityQuantity.setText("")
        productiveJobSelected = null
        mrSelected = null
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            arrayOf("")
        )
        binding.workshopOrderActivityOTS.adapter = adapter
        binding.workshopOrderActivityMR.adapter = adapter
    }

    /**
     * Shows the plate, or the VIN when the job has no plate.
     */
    private fun updatePlate(job: JobDetailEntity) {
        val plate = if (job.plate != null) {
            job.plate
        } else {
            job.VIN
        }
        binding.workshopOrderActivityPlate.setText(plate)
    }

    /**
     * Only the first active job is looked up. Its details later fill the plate through the details
     * observer.
     */
    private fun loadActiveJobsInfo() {
        activeJobs?.let {
            if (it.size > 0) {
                val firstJobActive = it[0]
                workshopOrderViewModel.getJobsDetails(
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

    /**
     * Searches the job spinner for the first active job by comparing six identifying fields, and
     * selects the first match. It assumes the spinner holds a QuotationSpinnerRecyclerViewAdapter
     * of ProductiveJobEntity items, which the jobs observer sets just before calling this.
     */
    private fun selectOTUserActive() {
        activeJobs?.let {
            if (it.size > 0) {
                val otActive = it[0]
                val adapter =
                    binding.workshopOrderActivityOTS.adapter as QuotationSpinnerRecyclerViewAdapter
                val items = adapter.getItems()
                for (i in items.indices) {
                    val itemRef = items[i] as ProductiveJobEntity
                    if (itemRef.idCompany == otActive.idCompany &&
                        itemRef.idSite == otActive.idSite &&
                        itemRef.idSerie == otActive.idSerie &&
                        itemRef.numOT == otActive.numOT &&
                        itemRef.yearOT == otActive.yearOT &&
                        itemRef.idJob == otActive.idJob
                    ) {
                        binding.workshopOrderActivityOTS.setSelection(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * Empty messages are ignored, so callers can pass "" when there is nothing to report.
     */
    private fun defaultMessage(message: String) {
        if (message.isNotEmpty()) {
            showMessage(
                this,
                getString(R.string.WORKSHOP_ORDER_ACTIVITY_TITLE),
                message,
                getString(R.string.ACCEPT),
                null,
                null
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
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
        // Deleting happens only after confirmation. The same position is removed from the queue
        // and from the adapter so the two stay aligned.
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

    /**
     * No items are added to the menu. Home navigation is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
