/*
 * Shows one question's text over a nested answer list. The AnswerAdapter receives the question's
 * available answers, its multiple-choice flag and the three positions locating the question.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalQuestions
import com.evdenia.smtpm.databinding.ItemQuestionQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class QuestionsViewHolder(val binding: ItemQuestionQuestionnaireBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: AppCompatActivity, question: QuestionnaireLocalQuestions,
        listener: OnJobListener, jobPosition: Int, categoryPosition: Int, questionPosition: Int
    ) {
        binding.questionnaireQuestionTitle.text = question.description
        // Rebuilt on each bind, so the answers and the multiple-choice flag always come from the
        // question given in this call.
        binding.rvQuestionnaireQuestion.adapter = AnswerAdapter(
            context, question.availableAnswers, listener,
            jobPosition, categoryPosition, questionPosition, question.isMultipleChoice
        )
    }
}
