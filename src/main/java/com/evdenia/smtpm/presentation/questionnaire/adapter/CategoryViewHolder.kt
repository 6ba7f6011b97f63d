/*
 * Shows one questionnaire category as a title over a nested list of its questions, handing that
 * list the listener and the job and category positions.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalCategory
import com.evdenia.smtpm.databinding.ItemCategoryQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class CategoryViewHolder(val binding: ItemCategoryQuestionnaireBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: AppCompatActivity,
        category: QuestionnaireLocalCategory,
        listener: OnJobListener,
        jobPosition: Int,
        categoryPosition: Int
    ) {
        binding.questionnaireCategoryTitle.text = category.description
        // A new adapter is built on every bind, so a recycled holder never keeps the questions of
        // the category it showed before.
        binding.rvQuestionnaireCategory.adapter = QuestionsAdapter(context, category.questions, listener, jobPosition, categoryPosition)
    }
}
