/*
 * Shows a list of categories, each row holding a title and a nested list of that category's
 * questions. Binding a row builds a fresh question adapter whose callbacks stamp the category id
 * onto every answer or comment that rises from the question level, then forward it to mListener.
 * The ids are thus added level by level as an event bubbles up from answer to question to
 * category. The mic listener is passed down unchanged to the nested adapter.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentCategoryEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida

class CheckingDocumentCategoriesRecyclerViewAdapter(
    private var contextActivity: AppCompatActivity,
    private var categoriesList: List<CheckingDocumentCategoryEntity>,
    internal var mListener: CheckingDocumentCategoriesRecyclerViewAdapter.OnCategoriesGetAnswerListener,
    private var listener: OnMicPressed
) : RecyclerView.Adapter<CheckingDocumentCategoriesRecyclerViewAdapter.CheckingDocumentCategoriesViewHolder>() {

    companion object {

    }

    /**
     * Raised when a nested question row reports an answer or comment; by this point the record
     * already carries its category id.
     */
    interface OnCategoriesGetAnswerListener {
        fun onGetAnswer(answer: RespuestaObtenida)
        fun onGetComment(comment: ComentarioRespuesta)
    }

    /**
     * Each row gets its own inflated category layout, which holds the title view and the nested
     * questions list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckingDocumentCategoriesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.content_checking_document_category, parent, false)
        return CheckingDocumentCategoriesViewHolder(view)
    }

    override fun getItemCount(): Int = categoriesList.size

    /**
     * Returns the list given to the constructor itself, in its current order.
     */
    fun getItems(): List<CheckingDocumentCategoryEntity> = categoriesList

    override fun onBindViewHolder(holder: CheckingDocumentCategoriesViewHolder, position: Int) {
        holder.bindJobInfo(categoriesList[position])
    }

    /**
     * Inner, so rows can reach the activity and both listeners of the outer adapter.
     */
    inner class CheckingDocumentCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var checkingDocumentContentCategoryTitle: TextView = itemView.findViewById(R.id.checkingDocumentContentCategoryTitle)
        private var questionsRecyclerView: RecyclerView = itemView.findViewById(R.id.checkingDocumentActivityQuestionsRecyclerView)

        val context: Context = itemView.context

        fun bindJobInfo(category: CheckingDocumentCategoryEntity) {

            val categoryTitle = category.description

            checkingDocumentContentCategoryTitle.text = categoryTitle
            // A new nested adapter is created on every bind, so a recycled row drops whatever it
            // showed before; it starts empty and is filled below.
            val questionsAdapter = CheckingDocumentQuestionsRecyclerViewAdapter(contextActivity, arrayListOf(), object : CheckingDocumentQuestionsRecyclerViewAdapter.OnQuestionsGetAnswerListener {
                override fun onGetAnswer(answer: RespuestaObtenida) {
                    // The incoming record is changed in place before it is forwarded, so the
                    // receiver gets the same object with idCategoria set.
                    answer.idCategoria = category.idCategory
                    mListener.onGetAnswer(answer)
                }

                override fun onGetComment(comment: ComentarioRespuesta) {
                    comment.idCategoria = category.idCategory
                    mListener.onGetComment(comment)
                }

            }, listener)
            // A one-column grid, so questions stack one per line.
            questionsRecyclerView.layoutManager = GridLayoutManager(context, 1)
            questionsRecyclerView.itemAnimator = DefaultItemAnimator()
            questionsRecyclerView.adapter = questionsAdapter

            val questionsList = category.questions
            // With no questions the nested adapter keeps its empty starting list, and the row
            // shows only the title.
            if (questionsList.isNotEmpty())
                questionsAdapter.swapData(questionsList)
        }
    }
}
