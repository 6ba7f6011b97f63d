/*
 * Shows a list of checking job documents passed in by the caller and collects the answers and
 * comments the list adapter reports. When the user sends, it cleans those collections through the
 * view model and posts them with the stored user id and token. Loading, success and failure events
 * from the view model drive a loading dialog and message dialogs. The caller gets the outcome as a
 * boolean extra. Comment fields can also be filled by voice dictation.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida
import com.evdenia.smtpm.databinding.ActivityCheckingDocumentBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.showMessage
import com.evdenia.smtpm.util.showSimpleDialog
import javax.inject.Inject

/**
 * Implements OnMicPressed because the adapter receives this activity as its last argument and
 * calls back when a comment field's microphone is pressed.
 */
class CheckingDocumentActivity : AppCompatActivity(), OnMicPressed {

    /**
     * Filled by inject() in onCreate. setUpViewModel needs it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityCheckingDocumentBinding
    private lateinit var dialogLoading: DialogLoading
    @Inject
    lateinit var navigator: Navigator

    private lateinit var checkingDocumentViewModel: CheckingDocumentViewModel
    private lateinit var jobDocumentsRecyclerViewAdapter: CheckingJobDocumentRecyclerViewAdapter

    /**
     * Assigned in onMicPressed before the recognizer is launched, so the result callback knows
     * which field to append to.
     */
    private lateinit var textToFill: EditText

    private var listCheckingJobDocumentEntity: ArrayList<CheckingJobDocumentEntity>? = null
    /**
     * Set to true by the adapter callbacks when an answer or comment has text. The send button
     * checks it only when the first document is mandatory.
     */
    private var isMandatoryIsOk: Boolean = false
    private var isBackEnable: Boolean = false

    private val handler = Handler()
    /**
     * The Get lists gather every adapter callback as it arrives. The other two hold the view
     * model's cleaned versions built in processDocument.
     */
    private var listGetResponse = arrayListOf<RespuestaObtenida>()
    private var listResponses = arrayListOf<RespuestaObtenida>()
    private var listGetComment = arrayListOf<ComentarioRespuesta>()
    private var listComments = arrayListOf<ComentarioRespuesta>()


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val speechRecognizer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val baseText = textToFill.text.toString()
                // Takes the first, top-ranked recognition candidate.
                val answer = result.data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)?.get(0)
                // Appends the dictated text after a space, so "Pipe leak" plus "near valve"
                // becomes "Pipe leak near valve".
                val information = "$baseText $answer"
                this.textToFill.setText(information)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any other
        // setup uses them.
        inject()
        super.onCreate(savedInstanceState)
        // Must run before processDocument reads AppPreferences.userId and userToken.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        binding = ActivityCheckingDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogLoading = DialogLoading(this)

        // If the "productivejob" extra is missing, this stays null and the adapter gets an empty
        // list.
        listCheckingJobDocumentEntity = intent.getParcelableArrayListExtra("productivejob")
        // The "origin" flag decides whether the action bar shows an up arrow.
        isBackEnable = intent.getBooleanExtra("origin", false)
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnable)

        jobDocumentsRecyclerViewAdapter = CheckingJobDocumentRecyclerViewAdapter(
            this,
            listCheckingJobDocumentEntity ?: arrayListOf(),
            object : CheckingJobDocumentRecyclerViewAdapter.OnJobDocumentGetAnswerListener {
                override fun onGetAnswer(answer: RespuestaObtenida) {
                    if (!answer.valor.isNullOrEmpty()) {
                        isMandatoryIsOk = true
                    }
                    listGetResponse.add(answer)
                }

                override fun onGetComment(comment: ComentarioRespuesta) {
                    if (!comment.comentario.isNullOrEmpty()) {
                        isMandatoryIsOk = true
                    }
                    listGetComment.add(comment)
                }
            },
            this
        )

        setupView()

        // Only the first document's isMandatoryFillDocument flag is checked. A null list or a null
        // first entry skips validation and sends directly.
        binding.checkingDocumentActivitySendButton.setOnClickListener {
            // SI EL FORMULARIO ES OBLIGATORIO VALIDAR LAS RESPUESTAS
            if (listCheckingJobDocumentEntity?.get(0)?.isMandatoryFillDocument == true) {
                if (isMandatoryIsOk) {
                    processDocument()
                } else {
                    showSimpleDialog(
                        this,
                        getString(R.string.mandatory_fields)
                    ) { _, _ -> }
                }
            } else {
                processDocument()
            }
        }
    }

    /**
     * PREPARA EL ENVÍO DE LOS DATOS DEL DOCUMENTO CON
     * RESPUESTAS Y COMENTARIOS.
     */
    private fun processDocument() {
        // Answers are cleaned first because cleaning the comments takes the cleaned answers as
        // input.
        listResponses = checkingDocumentViewModel.clearListAnswers(listGetResponse)
        listComments = checkingDocumentViewModel.clearListComments(listGetComment, listResponses)
        checkingDocumentViewModel.postSendAnswersJobDocument(
            AppPreferences.userId,
            AppPreferences.userToken,
            listResponses,
            listComments,
            getString(R.string.process_request)
        )
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun setupView() {
        setUpViewModel()
    }

    private fun setUpViewModel() {
        // Built before the adapter is attached and the observers are bound, because bindEvents
        // observes this instance.
        checkingDocumentViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CheckingDocumentViewModel::class.java)
        setupRecyclerViewAdapter()
        bindEvents()
    }


    private fun setupRecyclerViewAdapter() {
        val recyclerView = binding.checkingDocumentActivityCategoriesRecyclerView
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = itemAnimator
        recyclerView.adapter = jobDocumentsRecyclerViewAdapter
    }


    private fun bindEvents() {
        // Each loading state carries a message and a flag. The message is always updated, and the
        // flag decides whether the dialog is shown or dismissed.
        checkingDocumentViewModel.isLoadingState.observe(this) {
            dialogLoading.updateMessage(it.message)
            if (it.result) dialogLoading.show()
            else dialogLoading.dismiss()
        }

        checkingDocumentViewModel.sendAnswersJobDocumentRequestResponse.observe(this) {
            // The response code is compared as the string "200". Success finishes the activity
            // with a true result.
            if (it.responseCode == "200") {
                returnResult(true)
            } else {
                val responseMessage = it.responseMessage
                if (responseMessage != null) {
                    val message =
                        if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(
                            this,
                            responseMessage
                        ) else responseMessage
                    showMessage(
                        this,
                        getStringFromResourcesByName(this, "CHECKING"),
                        message,
                        getStringFromResourcesByName(this, "ACCEPT"),
                        null,
                        null
                    )
                }
            }
            // Runs after either branch and returns a false result 3000 ms later, leaving time for
            // any message dialog to be seen.
            handler.postDelayed({ returnResult(false) }, 3000L)
        }

        checkingDocumentViewModel.failedSendAnswersRequestResponse.observe(this) {
            val resourceSaveFailure =
                getStringFromResourcesByName(
                    this,
                    "ERROR_IMPOSSIBLE_SEND_ANSWERS_CHECKING_DOCUMENT"
                )
            val resourceError = getStringFromResourcesByName(this, "ERROR")
            val resourceAccept =
                getStringFromResourcesByName(this, "ACCEPT")
            // The failure value is formatted into the localized error template.
            val message = String.format(resourceSaveFailure, it)

            showMessage(
                this,
                resourceError,
                message,
                resourceAccept,
                null,
                null
            )
            handler.postDelayed({ returnResult(false) }, 3000L)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Sets the false result before the default back handling finishes the activity.
        returnResult(false)
        super.onBackPressed()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action bar up arrow is handled the same way as the back button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun returnResult(successfulResponse: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra("successfulResult", successfulResponse)
        // The result code is always RESULT_OK. Callers must read the "successfulResult" extra to
        // tell success from failure.
        setResult(RESULT_OK, returnIntent)
        this.finish()
    }


    override fun onMicPressed(comments: EditText) {
        // The EditText is kept so the recognizer callback can append to this same field.
        textToFill = comments
        // Without recognition support, a dialog explains that voice input is not available.
        if (isSpeechRecognitionAvailable(this)) {
            listen(speechRecognizer)
        } else {
            showSimpleDialog(
                this,
                getString(R.string.your_device_have_not_voice_recognition)
            ) { _, _ -> }
        }
    }

}
