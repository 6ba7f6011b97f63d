/*
 * Callbacks that the nested questionnaire adapters carry down to report a chosen answer and a
 * microphone press.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces

import android.widget.EditText
import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer

interface OnJobListener {
    /**
     * The four indices locate the answer through job, category, question and answer levels.
     */
    fun onGetAnswer(
        jobPosition: Int, categoryPosition: Int,
        questionPosition: Int, answerPosition: Int, answer: AvailableLocalAnswer
    )

    fun onMicPressed(comments: EditText)
}
