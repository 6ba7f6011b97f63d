/*
 * Runs a questionnaire made of several job documents, taken from saved state or the launching
 * intent. It pages through the documents one at a time, each page rebuilding the RecyclerView
 * adapter at currentDocumentPosition. The adapter writes edits back into listQuestionnaire through
 * onGetAnswer. On the last document, every document is mapped into one Questionnaire and sent
 * through the view model, whose LiveData drive the loading dialog, the error dialog and the result
 * returned to the caller. The list and the position are saved across recreation, so both the
 * answers and the page survive.
 */
package com.evdenia.smtpm.presentation.questionnaire

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire
import com.evdenia.smtpm.databinding.ActivityQuestionnaireBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.questionnaire.adapter.QuestionnaireAdapter
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.showSimpleDialog
import javax.inject.Inject

class QuestionnaireActivity : AppCompatActivity(), OnJobListener {

    private lateinit var backPressedDispatcher: OnBackPressedDispatcher
    private lateinit var binding: ActivityQuestionnaireBinding
    private lateinit var dialogLoading: DialogLoading
    private lateinit var questionnaireViewModel: QuestionnaireViewModel
    private lateinit var textToFill: EditText
    /**
     * Index into listQuestionnaire of the page on screen; it only ever grows, one step per button
     * press.
     */
    private var currentDocumentPosition = 0
    /**
     * Read from the "origin" extra and used only to show or hide the up arrow.
     */
    private var isBackEnable = false
    private var isLastDocument = false
    // At least one answer given (checked with a value, or commented) in any document
    private val isMandatoryIsOk
        get() = listQuestionnaire?.any { job ->
            job.document.category.any { category ->
                category.questions.any { question ->
                    question.availableAnswers.any {
                        (it.isChecked && it.value.isNotEmpty()) || it.comment.isNotEmpty()
                    }
                }
            }
        } == true
    /**
     * Stays null if neither the saved state nor the intent carries "productivejob".
     */
    private var listQuestionnaire: ArrayList<QuestionnaireLocalJobDocument>? = null

    /**
     * Set by inject() before setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    //Función para inicializar los componentes esenciales para que la actividad pueda funcionar
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogLoading = DialogLoading(this)
        isBackEnable = intent.getBooleanExtra("origin", false)
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnable)
        // Saved state wins over the intent, so answers edited before recreation are not replaced
        // by the caller's original list.
        listQuestionnaire = savedInstanceState?.getParcelableArrayList<QuestionnaireLocalJobDocument>("productivejob")
            ?: intent.getParcelableArrayListExtra("productivejob")
        currentDocumentPosition = savedInstanceState?.getInt("currentDocumentPosition") ?: 0
        backPressedDispatcher = onBackPressedDispatcher
        // Back never sends anything: it finishes with successfulResult false.
        backPressedDispatcher.addCallback {
            returnResult(false)
        }
        initRecycler()
        sendDocument()
        // Must run before bindEvents, which observes questionnaireViewModel.
        setUpViewModel()
        bindEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("productivejob", listQuestionnaire)
        outState.putInt("currentDocumentPosition", currentDocumentPosition)
    }

    //Función para establecer la acción del botón para enviar el cuestionario
    private fun sendDocument() {
        binding.btnQuestionnaire.setOnClickListener {
            // Only the first document's flag decides whether anything must be answered. Yet
            // isMandatoryIsOk accepts one answer in any document, so a single comment typed on the
            // third page satisfies it.
            val isMandatoryCoverDocument = listQuestionnaire?.get(0)?.isMandatoryCoverDocument
            if (isMandatoryCoverDocument == true) {
                if (isMandatoryIsOk) processDocument() else
                    showSimpleDialog(this, getString(R.string.mandatory_fields)) { _, _ -> }
            } else {
                processDocument()
            }
        }
    }

    //Función para procesar el documento del cuestionario y enviarlo
    private fun processDocument() {
        // Example with 3 documents: at position 0 a press moves to 1 and shows the next page; at
        // position 2 the position stays put and isLastDocument becomes true.
        isLastDocument = if (currentDocumentPosition == listQuestionnaire?.size!! - 1) {
            true
        } else {
            currentDocumentPosition += 1
            false
        }

        // Sends all documents at once, each stamped with the stored employee id. The final
        // argument repeats the first document's mandatory flag.
        if (isLastDocument && listQuestionnaire?.isNotEmpty() == true) {
            val questionnaire = Questionnaire(
                AppPreferences.userId,
                listQuestionnaire!!.map {
                    it.mapperToQuestionnaireJobDocument().copy(idEmployee = AppPreferences.idEmployee)
                },
                listQuestionnaire?.firstOrNull()?.isMandatoryCoverDocument ?: false
            )
            questionnaireViewModel.sendDocument(questionnaire)
        } else {
            // Not the last page yet, so the adapter is rebuilt at the advanced position and the
            // button is relabelled.
            initRecycler()
        }
    }

    //Función para establecer el RecyclerView que mostrará el cuestionario
    private fun initRecycler() {
        // A one-document list shows SAVE from the start; longer lists show continuar until the
        // final page.
        binding.btnQuestionnaire.text = if (listQuestionnaire?.size == currentDocumentPosition + 1) {
            getString(R.string.SAVE)
        } else {
            getString(R.string.continuar)
        }
        // A null or empty list leaves the RecyclerView without an adapter, but the button label is
        // still set.
        if (listQuestionnaire.isNullOrEmpty().not()) {
            binding.rvQuestionnaire.adapter = QuestionnaireAdapter(
                this, listQuestionnaire!!, this, currentDocumentPosition
            )
        }
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun setUpViewModel() {
        questionnaireViewModel = ViewModelProviders.of(this, viewModelFactory)[QuestionnaireViewModel::class.java]
    }

    private fun bindEvents() {
        // The boolean from the send goes back to the caller unchanged as successfulResult.
        questionnaireViewModel.rPostQuestionnaire.observe(this) {
            returnResult(it)
        }

        // A failed send only shows the message; the activity stays open with its answers, so the
        // button can be pressed again.
        questionnaireViewModel.rFailPostQuestionnaire.observe(this) {
            showSimpleDialog(
                this, it
            ) { _, _ -> }
        }

        questionnaireViewModel.rLoading.observe(this) {
            if (it) dialogLoading.show()
            else dialogLoading.dismiss()
        }
    }

    /**
     * The result code is always RESULT_OK; success or failure travels only in the extra.
     */
    private fun returnResult(status: Boolean) {
        val intent = Intent().putExtra("successfulResult", status)
        setResult(RESULT_OK, intent)
        finish()
    }

    // Implementación de la interfaz OnJobListener para recibir actualizaciones del cuestionario
    override fun onGetAnswer(
        jobPosition: Int,
        categoryPosition: Int,
        questionPosition: Int,
        answerPosition: Int,
        answer: AvailableLocalAnswer,
    ) {
        // The adapter supplies the four indices. The value, comment and checked state are copied
        // into the shared list in place, so they carry across pages, into the saved state and into
        // the final Questionnaire.
        if (listQuestionnaire?.isNotEmpty() == true) {
            listQuestionnaire!![jobPosition].document.category[categoryPosition].questions[questionPosition].availableAnswers[answerPosition].value =
                answer.value
            listQuestionnaire!![jobPosition].document.category[categoryPosition].questions[questionPosition].availableAnswers[answerPosition].comment =
                answer.comment
            listQuestionnaire!![jobPosition].document.category[categoryPosition].questions[questionPosition].availableAnswers[answerPosition].isChecked =
                answer.isChecked
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the dispatcher, so it behaves exactly like back and
                // finishes with false.
                backPressedDispatcher.onBackPressed()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    //Inicia el reconocimiento de voz para rellenar el campo de comentarios
    override fun onMicPressed(comments: EditText) {
        // Kept for the result callback, which fills whichever field pressed the mic most recently.
        textToFill = comments
        if (comments.isEnabled) {
            // Hands speechRecognizer to listen. speechRecognizer is registered as a property
            // initializer, so it exists before the activity starts, as the Activity Result API
            // requires.
            if (isSpeechRecognitionAvailable(this)) listen(speechRecognizer) else {
                showSimpleDialog(
                    this,
                    getString(R.string.your_device_have_not_voice_recognition)
                ) { _, _ -> }
            }
        }
    }

    /**
     *Función para recibir el resultado del reconocimiento de voz y llenar
     * el campo de comentarios con el resultado
     */
    private val speechRecognizer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && ::textToFill.isInitialized) {
            val data = result.data
            // Takes the first entry of EXTRA_RESULTS and appends it after a space, keeping what
            // the user had already typed.
            val newText = data?.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )?.get(0)
            textToFill.setText(
                textToFill.text.toString() + " " + newText
            )

        }
    }
}
