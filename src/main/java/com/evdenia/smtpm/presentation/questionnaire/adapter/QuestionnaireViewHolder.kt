/*
 * Fills one job document row. It builds a job label from the document's series, number, year and
 * job number, and shows it in the row and in the host activity's title. It then attaches a
 * CategoryAdapter over the document's categories so that answers can be traced back by job
 * position.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.databinding.ItemJobQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class QuestionnaireViewHolder(val binding: ItemJobQuestionnaireBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var title: TextView = binding.questionnaireTitle
    private var recyclerView: RecyclerView = binding.rvQuestionnaire
    private var workDescription: TextView = binding.tvWorkDescription

    fun bind(
        context: AppCompatActivity,
        questionnaireDocument: QuestionnaireLocalJobDocument, listener: OnJobListener,
        jobPosition: Int
    ) {
        //Setting up the title of the activity
        val job =
            questionnaireDocument.seriesOT + "/" + questionnaireDocument.numOT + "/" + questionnaireDocument.yearOT + "-" + questionnaireDocument.numJob
        title.text = job
        // Binding changes the activity itself, not only the row, so the window title follows
        // whichever document was bound last.
        context.title = context.getString(R.string.app_name) + " - " + job + ": " + questionnaireDocument.document.description
        // adding the description of the document
        workDescription.text = context.getString(R.string.document_description, questionnaireDocument.document.description)
        // filling up the recyclerview of the document
        recyclerView.setHasFixedSize(true)
        // jobPosition is passed on unchanged so every nested level can report it along with a
        // chosen answer.
        recyclerView.adapter = CategoryAdapter(
            context,
            questionnaireDocument.document.category,
            listener,
            jobPosition
        )
    }
}
