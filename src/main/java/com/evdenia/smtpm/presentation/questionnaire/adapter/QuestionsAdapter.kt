/*
 * Lists the questions of one category. Each QuestionsViewHolder gets the fixed job and category
 * positions plus the question's own adapter position, so answers chosen deeper down can be located
 * by those indices.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalQuestions
import com.evdenia.smtpm.databinding.ItemQuestionQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class QuestionsAdapter(
    private val context: AppCompatActivity,
    private val questions: List<QuestionnaireLocalQuestions>,
    private val listener: OnJobListener,
    private val jobPosition: Int,
    private val categoryPosition: Int
) : RecyclerView.Adapter<QuestionsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionsViewHolder(
        ItemQuestionQuestionnaireBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * An empty question list gives zero rows, so no holder is ever bound.
     */
    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        // position doubles as questionPosition. It matches the index in questions only while that
        // list keeps its order between binds.
        holder.bind(context, questions[position], listener, jobPosition, categoryPosition, position)
    }
}
