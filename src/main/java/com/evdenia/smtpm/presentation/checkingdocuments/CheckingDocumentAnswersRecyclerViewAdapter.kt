/*
 * Binds a list of answer entities to rows that each show a description, a checkbox (response type
 * 1) or a date field (type 4), a comment box and a mic button. The user's answers and comments go
 * to an OnAnswersGetAnswerListener as RespuestaObtenida and ComentarioRespuesta objects.
 * onBindViewHolder first restores a row's saved value and reports it at once, and only then
 * installs the listeners for later edits, so restoring does not count as a user change. If an
 * answer does not allow multiple answers, a check or date pick is refused while any other answer
 * in the list is checked. Comments are sent after a quiet period measured by a per-row
 * java.util.Timer, and all rows share the adapter's counters and saveAnswer flag.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentAnswerEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida
import com.evdenia.smtpm.util.showTwoDigits

import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * The answers list is read by index when binding and scanned whole by the single-answer check. Its
 * entities are changed in place (isChecked, valueResponse), so that state outlives view recycling.
 */
class CheckingDocumentAnswersRecyclerViewAdapter(
    private val context: AppCompatActivity,
    private val answers: List<CheckingDocumentAnswerEntity>,
    val mListener: OnAnswersGetAnswerListener,
    private val listener: OnMicPressed
) : RecyclerView.Adapter<CheckingDocumentAnswersRecyclerViewAdapter.AnswersViewHolder>() {

    /**
     * Counts comments sent across all rows. Each sent comment carries the incremented value, and
     * restored dates use it minus one, which is -1 until the first comment.
     */
    private var positionComment = 0
    /**
     * Counts saved checkbox changes across all rows. The first user change is sent with position
     * 1, while restored checkbox values use -1.
     */
    var positionResponse = 0
    /**
     * Last objects built and reported. They are lateinit, so reading one before any answer or
     * comment has been reported throws.
     */
    lateinit var currentComment: ComentarioRespuesta
    lateinit var currentValueAnswer: RespuestaObtenida
    private lateinit var datePicker: DatepickerDialog
    /**
     * Shared by every row: each click or check handler resets it to true, and the single-answer
     * check sets it false to stop the value from being reported.
     */
    var saveAnswer = true

    companion object {
        /**
         * Quiet time of 5 s: a comment is sent only when no further edit arrives within this
         * delay.
         */
        private const val TIMER_DELAY_MILLISECONDS = 5000L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_checking_document_answers, parent, false)
        return AnswersViewHolder(view)
    }

    override fun getItemCount() = answers.size

    /**
     * Also called for recycled holders, so each setup step below first drops the listeners left
     * from the answer the holder showed before.
     */
    override fun onBindViewHolder(holder: AnswersViewHolder, position: Int) {

        val currentAnswer = answers[position]

        // Only types 1 and 4 change visibility; for any other type both inputs keep whatever
        // visibility the view already had.
        when (currentAnswer.responseType) {
            1 -> {
                holder.checkAnswer.visibility = View.VISIBLE
                holder.editTextDate.visibility = View.GONE
                // Restoring before saveValueCheckBox installs its listener keeps the restored
                // check from being handled as a user change.
                holder.getDefaultValueCheckBoxAnswer(currentAnswer)
                holder.saveValueCheckBox(currentAnswer)
            }
            4 -> {
                holder.editTextDate.visibility = View.VISIBLE
                holder.checkAnswer.visibility = View.GONE
                // The default is written while no date watcher is attached; saveValueDateAnswer
                // adds the new watcher only afterwards.
                holder.getDefaultValueDateAnswer(currentAnswer)
                holder.clickForShowDatePicker(currentAnswer)
                holder.saveValueDateAnswer(currentAnswer)
            }
        }
        holder.textAnswer.text = currentAnswer.description

        holder.checkingMic.setOnClickListener {
            // Passes this row's comment field itself, not its text, to the mic listener.
            listener.onMicPressed(holder.comments)
        }

        // The watcher is attached before the comment text is set below, so those setText calls
        // also go through it. Restored non-empty observations are reported again through
        // onGetComment after the delay, and clearing the field cancels a pending send.
        holder.saveComment(currentAnswer)

        // Saved observations are shown only for an answer marked checked; otherwise the box is
        // emptied so a recycled row does not show another answer's comment.
        if (`currentAnswer`.observations.isNullOrEmpty().not() && `currentAnswer`.isChecked) {
            holder.comments.isEnabled = true
            holder.comments.setText(`currentAnswer`.observations)
        } else {
            holder.comments.setText("")
        }
    }


    /**
     * Receives every reported value: onGetAnswer for checkbox and date values, onGetComment for
     * comments. onGetComment is called from the comment timer's background thread.
     */
    interface OnAnswersGetAnswerListener {
        fun onGetAnswer(answer: RespuestaObtenida)
        fun onGetComment(comment: ComentarioRespuesta)
    }

    /**
     * Each holder keeps its own watchers and timer so a rebind can detach exactly what it attached
     * before.
     */
    inner class AnswersViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var checkingMic: ImageView = view.findViewById(R.id.checkingMic)
        var checkAnswer: CheckBox = view.findViewById(R.id.checkBoxAnswer)
        var textAnswer: TextView = view.findViewById(R.id.textAnswer)
        var comments: EditText = view.findViewById(R.id.editTextComments)
        var editTextDate: EditText = view.findViewById(R.id.editTextDate)
        /**
         * Kept so the next bind can remove this watcher; otherwise a recycled field would keep
         * reporting edits for every answer it had shown.
         */
        private var dateWatcher: TextWatcher? = null
        private var commentWatcher: TextWatcher? = null
        /**
         * At most one pending send per row: each edit cancels the previous timer before
         * afterTextChanged starts a new one.
         */
        private var commentTimer: Timer? = null


        /**
         * Clears the checked-change listener before touching isChecked, so the listener from a
         * previous binding does not fire for this answer. Only a stored value of "1" is restored
         * and reported, with position -1; other values leave the checkbox as it is.
         */
        fun getDefaultValueCheckBoxAnswer(currentAnswer: CheckingDocumentAnswerEntity) {
            checkAnswer.setOnCheckedChangeListener(null)
            if (currentAnswer.valueResponse == "1") {

                checkAnswer.isChecked = true
                comments.isEnabled = true
                currentAnswer.isChecked = true
                currentValueAnswer = RespuestaObtenida(
                    idEmpresa = null,
                    idCentro = null,
                    serieOT = null,
                    numOT = null,
                    añoOT = null,
                    numTrabajo = null,
                    idDocumento = null,
                    idCategoria = null,
                    idPregunta = null,
                    idRespuesta = currentAnswer.idResponse,
                    tipoRespuesta = currentAnswer.responseType,
                    valor = currentAnswer.valueResponse,
                    position = -1,
                    permiteRespuestaMultiple = currentAnswer.allowMultipleAnswers
                )
                mListener.onGetAnswer(currentValueAnswer)
            }
        }

        /**
         * Example of the single-answer rule: answer B does not allow multiple answers and answer A
         * is already checked. Checking B finds A checked, unchecks B again, disables its comments
         * and reports nothing. Unchecking B while another answer is checked is likewise not
         * reported.
         */
        fun saveValueCheckBox(currentAnswer: CheckingDocumentAnswerEntity) {
            checkAnswer.setOnCheckedChangeListener { _, isChecked ->
                saveAnswer = true
                val valueResponse: String
                if (isChecked) {
                    currentAnswer.isChecked = true
                    comments.isEnabled = true
                    valueResponse = "1"
                } else {
                    currentAnswer.isChecked = false
                    valueResponse = "0"
                    comments.setText("")
                    comments.isEnabled = false
                }

                if (!currentAnswer.allowMultipleAnswers) {
                    for (answer in answers) {
                        if (answer.idResponse != currentAnswer.idResponse) {
                            if (answer.isChecked) {

                                // This listener is still attached, so this assignment runs it
                                // again with isChecked false. That nested run also meets the
                                // checked answer, so it clears the comment box and reports
                                // nothing.
                                checkAnswer.isChecked = false
                                comments.isEnabled = false
                                currentAnswer.isChecked = false
                                saveAnswer = false
                                break
                            }
                        }
                    }
                }
                // The stored value changes only here, so a refused change leaves valueResponse as
                // it was.
                if (saveAnswer) {
                    currentAnswer.valueResponse = valueResponse
                    positionResponse += 1

                    currentValueAnswer = RespuestaObtenida(
                        idEmpresa = null,
                        idCentro = null,
                        serieOT = null,
                        numOT = null,
                        añoOT = null,
                        numTrabajo = null,
                        idDocumento = null,
                        idCategoria = null,
                        idPregunta = null,
                        idRespuesta = currentAnswer.idResponse,
                        tipoRespuesta = currentAnswer.responseType,
                        valor = currentAnswer.valueResponse,
                        position = positionResponse,
                        permiteRespuestaMultiple = currentAnswer.allowMultipleAnswers
                    )
                    mListener.onGetAnswer(currentValueAnswer)
                }
            }
        }

        /**
         * The null and length tests together need a non-empty stored value. When one is present it
         * is shown, the answer counts as checked and the value is reported at once. The old
         * watcher is dropped first so this setText does not reach a watcher bound to the previous
         * answer.
         */
        fun getDefaultValueDateAnswer(currentAnswer: CheckingDocumentAnswerEntity) {
            dateWatcher?.let { editTextDate.removeTextChangedListener(it) }
            if (currentAnswer.valueResponse.isNullOrEmpty().not()
                && currentAnswer.valueResponse?.length!! > 0
            ) {
                comments.isEnabled = true
                editTextDate.setText(currentAnswer.valueResponse)
                currentAnswer.isChecked = true

                currentValueAnswer = RespuestaObtenida(
                    idEmpresa = null,
                    idCentro = null,
                    serieOT = null,
                    numOT = null,
                    añoOT = null,
                    numTrabajo = null,
                    idDocumento = null,
                    idCategoria = null,
                    idPregunta = null,
                    idRespuesta = currentAnswer.idResponse,
                    tipoRespuesta = currentAnswer.responseType,
                    valor = editTextDate.text.toString(),
                    position = positionComment - 1,
                    permiteRespuestaMultiple = currentAnswer.allowMultipleAnswers
                )
                mListener.onGetAnswer(currentValueAnswer)
            }
        }

        /**
         * isChecked is set true before the scan, and the scan looks only at other answers, so this
         * answer cannot block itself. When blocked, the alert is shown and the flag is set back to
         * false.
         */
        fun clickForShowDatePicker(currentAnswer: CheckingDocumentAnswerEntity) {
            editTextDate.setOnClickListener {
                saveAnswer = true
                currentAnswer.isChecked = true
                comments.isEnabled = true
                if (!currentAnswer.allowMultipleAnswers) {
                    for (answer in answers) {
                        if (answer.idResponse != currentAnswer.idResponse) {
                            if (answer.isChecked) {
                                AlertDialog.Builder(context)
                                    .setTitle(context.getString(R.string.TITLE_ALERT_NO_SHOW_DATE_PICKER))
                                    .setMessage(context.getString(R.string.MESSAGE_ALERT_NO_SHOW_DATE_PICKER))
                                    .setPositiveButton(context.getString(R.string.ACCEPT)) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .show()
                                comments.isEnabled = false
                                currentAnswer.isChecked = false
                                saveAnswer = false
                                break
                            }
                        }
                    }
                }
                if (saveAnswer) {

                    if (!editTextDate.text.toString().isNullOrEmpty()
                        && editTextDate.text.toString().length > 0
                    ) {

                        // Parses day/month/year separated by "/": parts "05", "03" and a year give
                        // day 5 and mes 2, matching the zero-based Calendar.MONTH in the other
                        // branch and the +1 in the callback. Text without three numeric parts
                        // throws here.
                        val fecha = editTextDate.text.toString().split("/")
                        val day = fecha[0].toInt()
                        val mes = (fecha[1].toInt() - 1)
                        val year = fecha[2].toInt()

                        datePicker = DatepickerDialog(
                            context,
                            year,
                            mes,
                            day
                        ) { _, year, monthOfYear, dayOfMonth ->
                            val date =
                                "${showTwoDigits(dayOfMonth)}/${showTwoDigits(monthOfYear + 1)}/$year"
                            // Writing the picked date into the field goes through the date watcher
                            // attached by saveValueDateAnswer.
                            editTextDate.setText(date)
                        }
                        datePicker.show(context.supportFragmentManager, "DatePicker")

                    } else {
                        // With an empty field the picker opens on the current day.
                        val c = Calendar.getInstance()
                        c.time = Date()
                        datePicker = DatepickerDialog(
                            context,
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH)
                        )
                        { _, year, monthOfYear, dayOfMonth ->
                            val date =
                                "${showTwoDigits(dayOfMonth)}/${showTwoDigits(monthOfYear + 1)}/$year"
                            editTextDate.setText(date)
                        }
                        datePicker.show(context.supportFragmentManager, "DatePicker")
                    }
                }
            }
        }

        /**
         * The watcher is built from the adapter, the answer and this holder. Keeping it in
         * dateWatcher lets getDefaultValueDateAnswer detach it on the next bind.
         */
        fun saveValueDateAnswer(currentAnswer: CheckingDocumentAnswerEntity) {
            val watcher =
                CheckingDocumentAnswersRecyclerViewAdapterAnswersViewHolderSaveValueDateAnswerClosure(
                    this@CheckingDocumentAnswersRecyclerViewAdapter,
                    currentAnswer,
                    this
                )
            dateWatcher = watcher
            editTextDate.addTextChangedListener(watcher)
        }

        /**
         * Replaces any watcher from the previous binding, so only the current answer's comment is
         * sent from this row.
         */
        fun saveComment(currentAnswer: CheckingDocumentAnswerEntity) {
            // The comment is sent once typing has stopped for the delay
            commentWatcher?.let { comments.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // onTextChanged runs before afterTextChanged for the same edit, so the send
                    // scheduled by the previous keystroke is dropped before the next one is
                    // scheduled. Typing two characters within 5 s therefore sends one comment
                    // holding both.
                    commentTimer?.cancel()
                    commentTimer?.purge()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // run executes on the Timer's own thread after the delay and reads the field's
                    // current text, not the text at the time of the edit.
                    val delayedTask = object : TimerTask(){
                        override fun run() {
                            // An empty or disabled comment box sends nothing; the box is disabled
                            // when the answer is unchecked or refused.
                            if (comments.text.isNotEmpty()) {
                                if (comments.isEnabled) {
                                    positionComment += 1
                                    currentComment = ComentarioRespuesta(

                                        idEmpresa = null,
                                        idCentro = null,
                                        serieOT = null,
                                        numOT = null,
                                        añoOT = null,
                                        numTrabajo = null,
                                        idDocumento = null,
                                        idCategoria = null,
                                        idPregunta = null,
                                        idRespuesta = currentAnswer.idResponse,
                                        tipoRespuesta = currentAnswer.responseType,
                                        comentario = comments.text.toString(),
                                        position = positionComment,
                                        permiteRespuestaMultiple = currentAnswer.allowMultipleAnswers
                                    )
                                    mListener.onGetComment(currentComment)
                                }
                            }
                        }
                    }
                    // A new Timer is created for each edit, since a cancelled java.util.Timer
                    // cannot schedule again.
                    commentTimer = Timer()
                    commentTimer?.schedule(delayedTask, TIMER_DELAY_MILLISECONDS)
                }
            }
            commentWatcher = watcher
            comments.addTextChangedListener(watcher)
        }
    }
}
