/*
 * Shows one available answer of a questionnaire question and reports every change to an
 * OnJobListener, addressed by job, category, question and answer position. bind first clears the
 * listeners and values a recycled holder may still carry, then picks a layout by idAnswerType: 1
 * is a checkbox, 2 or 3 is a free-text comment, 4 is a date field with a picker. The getDefault
 * helpers restore a saved value and report it once. setValueDataAnswer and setValueDataDate then
 * attach listeners that write into the same AvailableLocalAnswer object and call onGetAnswer, with
 * text edits debounced by a one-second CountDownTimer.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer
import com.evdenia.smtpm.databinding.ItemAnswerQuestionnaireBinding
import com.evdenia.smtpm.presentation.checkingdocuments.DatepickerDialog
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener
import com.evdenia.smtpm.util.hideKeyboard
import com.evdenia.smtpm.util.showSimpleDialog
import com.evdenia.smtpm.util.showTwoDigits
import java.util.Calendar
import java.util.Date

class AnswerViewHolder(val binding: ItemAnswerQuestionnaireBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Last dialog built by logicPickerDate; replaced each time the picker opens.
     */
    private var datePicker: DatepickerDialog? = null
    /**
     * Kept so the next bind can remove this watcher; otherwise a recycled holder would go on
     * writing comments into the previous row's answer as well.
     */
    private var commentsWatcher: TextWatcher? = null
    /**
     * Same role as commentsWatcher for the date field, which gets a watcher only for type 4
     * answers.
     */
    private var dateWatcher: TextWatcher? = null

    fun bind(
        context: AppCompatActivity, answer: AvailableLocalAnswer, listener: OnJobListener,
        jobPosition: Int, categoryPosition: Int, questionPosition: Int, answerPosition: Int,
        answers: List<AvailableLocalAnswer>
    ) {
        // Watchers are removed before the fields are reset below, so clearing the text does not
        // start timers that would write empty text into the previous answer.
        commentsWatcher?.let { binding.editTextComments.removeTextChangedListener(it) }
        dateWatcher?.let { binding.editTextDate.removeTextChangedListener(it) }
        // Dropped before isChecked is reset, for the same reason: the old listener would fire and
        // clear the prior answer.
        binding.checkBoxAnswer.setOnCheckedChangeListener(null)
        binding.checkBoxAnswer.isChecked = false
        binding.editTextComments.setText("")
        binding.editTextDate.setText("")
        binding.editTextComments.isEnabled = false
        // These defaults are overridden by the type branches and the comment restore below; for a
        // type outside 1 to 4 the comment stays disabled and no value listeners are attached.
        binding.checkingMic.isEnabled = true
        if (answer.idAnswerType != null && answer.idAnswerType == 1) {
            binding.checkBoxAnswer.visibility = View.VISIBLE
            binding.editTextDate.visibility = View.GONE
            // Restores the saved tick before the checked listener is attached, so this isChecked
            // change does not trigger it.
            getDefaultCheckBox(
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition
            )
            setValueDataAnswer(
                answers,
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition
            )
        } else if ((answer.idAnswerType != null && answer.idAnswerType == 2) || (answer.idAnswerType != null && answer.idAnswerType == 3)) {
            // For free-text types the comment itself is the answer, so the field is always
            // editable.
            binding.editTextComments.isEnabled = true
            // With isDate false, a saved value only marks the answer as answered and is not
            // written into the date field.
            getDefaultDate(
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition,
                false
            )
            // isFreeText makes the comment watcher also set value to "1" for non-empty text and ""
            // for empty text.
            setValueDataAnswer(
                answers,
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition,
                true
            )
        } else if (answer.idAnswerType != null && answer.idAnswerType == 4) {
            binding.editTextDate.visibility = View.VISIBLE
            binding.checkBoxAnswer.visibility = View.GONE
            getDefaultDate(
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition
            )
            clickToShowDatePicker(context, answer, answers)
            setValueDataAnswer(
                answers,
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition
            )
            // Attached after getDefaultDate has filled the field, so the restored date is not
            // reported a second time.
            setValueDataDate(
                answer,
                listener,
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition
            )
        }

        binding.checkingMic.setOnClickListener {
            listener.onMicPressed(binding.editTextComments)
        }
        binding.textAnswer.text = answer.answerDescription
        // For types 1 to 4 this runs after the comment watcher is attached, so restoring a comment
        // here also schedules one debounced report of that text.
        if (answer.comment.isNullOrEmpty().not() && answer.isChecked) {
            binding.editTextComments.isEnabled = true
            binding.checkingMic.isEnabled = true
            binding.editTextComments.setText(answer.comment)
        }
    }

    /**
     * A stored value of "1" means the box was saved as ticked; the answer is marked again and
     * re-sent so the listener's state matches the screen.
     */
    private fun getDefaultCheckBox(
        answer: AvailableLocalAnswer,
        listener: OnJobListener,
        jobPosition: Int,
        categoryPosition: Int,
        questionPosition: Int,
        answerPosition: Int,
    ) {
        if (answer.value == "1") {
            binding.checkBoxAnswer.isChecked = true
            binding.editTextComments.isEnabled = true
            binding.checkingMic.isEnabled = true
            binding.editTextComments.setText(answer.comment)
            answer.isChecked = true
            listener.onGetAnswer(
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition,
                answer
            )
        }
    }

    /**
     * Any non-empty value counts as answered; for type 4 the value is the date text itself.
     */
    private fun getDefaultDate(
        answer: AvailableLocalAnswer,
        listener: OnJobListener,
        jobPosition: Int,
        categoryPosition: Int,
        questionPosition: Int,
        answerPosition: Int,
        isDate: Boolean = true,
    ) {
        if (answer.value.isNullOrEmpty().not()) {
            binding.editTextComments.isEnabled = true
            binding.checkingMic.isEnabled = true
            if (isDate) binding.editTextDate.setText(answer.value)
            answer.isChecked = true
            listener.onGetAnswer(
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition,
                answer
            )
        }
    }

    private fun clickToShowDatePicker(
        context: AppCompatActivity,
        answer: AvailableLocalAnswer,
        answers: List<AvailableLocalAnswer>,
    ) {
        // Focus and click both run the same logic, so every opening of the picker re-checks the
        // single-choice rule.
        binding.editTextDate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logicPickerDate(context, answer, answers)
            }
        }
        binding.editTextDate.setOnClickListener {
            logicPickerDate(context, answer, answers)
        }
    }

    private fun logicPickerDate(
        context: AppCompatActivity,
        answer: AvailableLocalAnswer,
        answers: List<AvailableLocalAnswer>
    ) {
        // The answer is marked checked up front and the marking is undone below if another answer
        // of a single-choice question is already checked.
        answer.isChecked = true
        binding.editTextComments.isEnabled = true
        binding.checkingMic.isEnabled = true
        // In single-choice questions, warn when another answer is already checked
        if (answer.isMultipleChoise.not()) {
            for (answerLocal in answers) {
                if (answerLocal.idAvailableAnswer != answer.idAvailableAnswer && answerLocal.isChecked) {
                    showSimpleDialog(
                        context,
                        context.getString(R.string.MESSAGE_ALERT_NO_SHOW_DATE_PICKER)
                    ) { _, _ -> }
                    binding.editTextComments.isEnabled = false
                    binding.checkingMic.isEnabled = false
                    answer.isChecked = false
                    // Returning here leaves the picker unopened and the date field unchanged.
                    return
                }
            }
        }
        // An empty field, or one whose text fails the dd/mm/yyyy layout check, opens the picker on
        // today's date; otherwise the picker starts at the typed date.
        if (binding.editTextDate.text.toString()
                .isEmpty() || binding.editTextDate.text.toString().isValidDateFormat().not()
        ) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            datePicker = DatepickerDialog(
                context,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ) { _, year, month, dayOfMonth ->
                val dateSt = "${showTwoDigits(dayOfMonth)}/${showTwoDigits(month + 1)}/$year"
                hideKeyboard(binding.editTextDate.context, binding.editTextDate)
                // The picker's month is zero-based, so it is shifted by one for display; setting
                // the text fires the date watcher, which reports the date a second later.
                binding.editTextDate.setText(dateSt)
            }
            datePicker?.show(context.supportFragmentManager, "DatePicker")
        } else {
            // Example: "05/03/2024" splits into day 5, month 3 and year 2024, and the month goes
            // to the picker as 2 because it counts months from zero.
            val splitDate = binding.editTextDate.text.toString().split("/")
            datePicker = DatepickerDialog(
                context,
                splitDate[2].toInt(),
                splitDate[1].toInt() - 1,
                splitDate[0].toInt()
            ) { _, year, month, dayOfMonth ->
                val dateSt = "${showTwoDigits(dayOfMonth)}/${showTwoDigits(month + 1)}/$year"
                hideKeyboard(binding.editTextDate.context, binding.editTextDate)
                binding.editTextDate.setText(dateSt)
            }
            datePicker?.show(context.supportFragmentManager, "DatePicker")
        }
    }

    private fun String.isValidDateFormat(): Boolean {
        // The whole string must match, so "5/3/2024" fails and sends the picker back to today's
        // date.
        val pattern = "^\\d{2}/\\d{2}/\\d{4}\$".toRegex()
        return matches(pattern)
    }

    /**
     * The checked listener keeps isChecked and value in step with the box, and the comment watcher
     * reports the comment text after a pause.
     */
    private fun setValueDataAnswer(
        answers: List<AvailableLocalAnswer>,
        answer: AvailableLocalAnswer,
        listener: OnJobListener,
        jobPosition: Int,
        categoryPosition: Int,
        questionPosition: Int,
        answerPosition: Int,
        isFreeText: Boolean = false
    ) {
        // One timer per bind, captured by the watcher so each edit can cancel the pending report.
        var timer: CountDownTimer? = null
        binding.checkBoxAnswer.setOnCheckedChangeListener { buttonView, isChecked ->

            var value: String
            if (isChecked) {
                value = "1"
                answer.isChecked = true
                binding.editTextComments.isEnabled = true
                binding.checkingMic.isEnabled = true
            } else {
                // Unticking also clears the comment, and that clear goes through the comment
                // watcher and is reported after the delay.
                value = "0"
                answer.isChecked = false
                binding.editTextComments.setText("")
                binding.editTextComments.isEnabled = false
                binding.checkingMic.isEnabled = false
            }
            // Single choice: if any other answer in the list is already checked, this tick is
            // undone and the answer is reported with an empty value.
            if (answer.isMultipleChoise.not()) {
                for (answerLocal in answers) {
                    if (answerLocal.idAvailableAnswer != answer.idAvailableAnswer && answerLocal.isChecked) {
                        binding.checkBoxAnswer.isChecked = false
                        binding.editTextComments.isEnabled = false
                        binding.checkingMic.isEnabled = false
                        value = ""
                        answer.isChecked = false
                        break
                    }
                }
            }

            // Only "1" is ever stored; an unticked or rejected answer gets "" rather than "0".
            answer.value = if (value == "1") {
                value
            } else {
                ""
            }

            listener.onGetAnswer(
                jobPosition,
                categoryPosition,
                questionPosition,
                answerPosition,
                answer
            )
        }

        // Debounce: report the comment one second after the last edit
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Each edit cancels the pending timer and starts a new one, so during steady
                // typing the report fires once, 1000 ms after the last keystroke; onTick does
                // nothing because the interval equals the total time.
                timer?.cancel()
                timer = object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        if (isFreeText) {
                            answer.value =
                                if (binding.editTextComments.text.toString().isEmpty()) {
                                    ""
                                } else {
                                    "1"
                                }
                        }
                        // The field is read when the timer ends, not at edit time, so the latest
                        // text is sent.
                        answer.comment = binding.editTextComments.text.toString()
                        listener.onGetAnswer(
                            jobPosition,
                            categoryPosition,
                            questionPosition,
                            answerPosition,
                            answer
                        )
                    }
                }
                timer?.start()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        }
        commentsWatcher = watcher
        binding.editTextComments.addTextChangedListener(watcher)
    }

    /**
     * Date counterpart of the comment watcher: after one quiet second it saves the date text as
     * value, together with the current comment, and reports the answer.
     */
    private fun setValueDataDate(
        answer: AvailableLocalAnswer,
        listener: OnJobListener,
        jobPosition: Int,
        categoryPosition: Int,
        questionPosition: Int,
        answerPosition: Int
    ) {
        var timer: CountDownTimer? = null
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The timer is restarted in onTextChanged rather than in beforeTextChanged, with
                // the same effect of one report per burst of edits.
                timer?.cancel()
                timer = object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // The date text is stored as it stands, whether or not it matches the
                        // dd/mm/yyyy layout.
                        answer.value = binding.editTextDate.text.toString()
                        answer.comment = binding.editTextComments.text.toString()
                        listener.onGetAnswer(
                            jobPosition,
                            categoryPosition,
                            questionPosition,
                            answerPosition,
                            answer
                        )
                    }
                }
                timer?.start()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        dateWatcher = watcher
        binding.editTextDate.addTextChangedListener(watcher)
    }

}
