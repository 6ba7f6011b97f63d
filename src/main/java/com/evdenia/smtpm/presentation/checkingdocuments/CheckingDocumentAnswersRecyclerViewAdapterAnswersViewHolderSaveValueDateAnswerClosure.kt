/*
 * Watches a date text field and, after each change to its text, builds an answer record from the
 * field's current text and hands it to the adapter's listener.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.text.Editable
import android.text.TextWatcher

import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentAnswerEntity
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida

class CheckingDocumentAnswersRecyclerViewAdapterAnswersViewHolderSaveValueDateAnswerClosure(private val adapter: CheckingDocumentAnswersRecyclerViewAdapter, private val currentAnswer: CheckingDocumentAnswerEntity, private val holder: CheckingDocumentAnswersRecyclerViewAdapter.AnswersViewHolder) : TextWatcher {

    /**
     * Only afterTextChanged acts; this hook and beforeTextChanged are required by TextWatcher and
     * do nothing.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        if(adapter.saveAnswer) { // se valida si se puede guardar el valor
            // The shared counter is bumped first, so each reported edit carries a higher position
            // than the last; from 3, this edit is sent with 4.
            adapter.positionResponse += 1
            // Overwrites the adapter's last answer, filling only the trailing fields and leaving
            // the nine leading ones null.
            adapter.currentValueAnswer = RespuestaObtenida(null, null, null, null, null, null, null, null, null, currentAnswer.idResponse, currentAnswer.responseType, holder.editTextDate.text.toString(), adapter.positionResponse, currentAnswer.allowMultipleAnswers)
            adapter.mListener.onGetAnswer(adapter.currentValueAnswer)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

}
