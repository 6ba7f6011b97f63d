/*
 * Shows the possible answers of one question in a RecyclerView, creating one binding-backed holder
 * per row. Each holder gets the answer, the listener, and the job, category and question positions
 * that locate the question.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer
import com.evdenia.smtpm.databinding.ItemAnswerQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class AnswerAdapter (private val context: AppCompatActivity,
                     private val answers: List<AvailableLocalAnswer>,
                     private val listener: OnJobListener,
                     private val jobPosition: Int,
                     private val categoryPosition : Int,
                     private val questionPosition : Int,
                     private val isMultipleChoise : Boolean)
    : RecyclerView.Adapter<AnswerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemAnswerQuestionnaireBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // The copy puts the adapter's multiple-choice flag on the bound answer only. The entries
        // in answers keep their own flag.
        val answer = answers[position].copy(isMultipleChoise = this.isMultipleChoise)
        // The row index and the full list are passed along with the three outer positions, which
        // are the same for every row of this adapter.
        holder.bind(context, answer, listener, jobPosition, categoryPosition, questionPosition, position, answers)
    }
}
