/*
 * Shows one category's questions, each row holding the question text and a nested list of its
 * answers. Binding a row builds a fresh answer adapter whose callbacks stamp the question id onto
 * every answer or comment and forward it to mListener. The category adapter supplies that listener
 * and adds the category id next. swapData replaces the backing list and redraws every row.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentQuestionEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida

class CheckingDocumentQuestionsRecyclerViewAdapter(
    private var contextActivity: AppCompatActivity,
    private var questions: ArrayList<CheckingDocumentQuestionEntity>,
    internal var mListener: CheckingDocumentQuestionsRecyclerViewAdapter.OnQuestionsGetAnswerListener,
    private var listener: OnMicPressed
) : RecyclerView.Adapter<CheckingDocumentQuestionsRecyclerViewAdapter.CheckingDocumentQuestionsViewHolder>() {

    companion object {

    }

    /**
     * Receives records from the answer level that already carry their question id; implementers
     * add further ids before passing them on.
     */
    interface OnQuestionsGetAnswerListener {
        fun onGetAnswer(answer: RespuestaObtenida)
        fun onGetComment(comment: ComentarioRespuesta)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckingDocumentQuestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.content_checking_document_category_question, parent, false)
        return CheckingDocumentQuestionsViewHolder(view)
    }

    override fun getItemCount(): Int = questions.size

    /**
     * Clears and refills the list object passed to the constructor rather than replacing it, so
     * any other holder of that list sees the new content too. A full redraw follows, since no diff
     * is computed.
     */
    fun swapData(newImproductiveJobsList: ArrayList<CheckingDocumentQuestionEntity>) {
        questions.clear()
        questions.addAll(newImproductiveJobsList)
        notifyDataSetChanged()
    }

    /**
     * Same as the ArrayList overload; the category adapter calls this one with a category's
     * questions list.
     */
    fun swapData(newPartsRequests: List<CheckingDocumentQuestionEntity>) {
        questions.clear()
        questions.addAll(newPartsRequests)
        notifyDataSetChanged()
    }

    fun getItems(): List<CheckingDocumentQuestionEntity> = questions

    /**
     * Each row is bound from the question at the same position in the backing list.
     */
    override fun onBindViewHolder(holder: CheckingDocumentQuestionsViewHolder, position: Int) {
        val category = questions[position]
        holder.bindJobInfo(category)
    }

    inner class CheckingDocumentQuestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var checkingDocumentContentQuestionTitle: TextView = itemView.findViewById(R.id.checkingDocumentContentQuestionTitle)
        private var recyclerViewAnswers: RecyclerView = itemView.findViewById(R.id.checkingDocumentAnswersRecyclerView)
        var context: Context = itemView.context

        fun bindJobInfo(question: CheckingDocumentQuestionEntity) {
            val categoryTitle = question.description
            checkingDocumentContentQuestionTitle.text = categoryTitle

            // The question's answers list is handed to the answer adapter as is, and a new adapter
            // is built on every bind.
            val adapter = CheckingDocumentAnswersRecyclerViewAdapter(contextActivity, question.answers, object : CheckingDocumentAnswersRecyclerViewAdapter.OnAnswersGetAnswerListener {
                override fun onGetAnswer(answer: RespuestaObtenida) {
                    // Sets the question id on the same record before forwarding it, so the
                    // category level receives it with idPregunta already filled.
                    answer.idPregunta = question.idQuestion
                    mListener.onGetAnswer(answer)
                }

                override fun onGetComment(comment: ComentarioRespuesta) {
                    comment.idPregunta = question.idQuestion
                    mListener.onGetComment(comment)
                }
            }, listener)
            recyclerViewAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Lets the answers list skip re-measuring itself when its adapter's content changes.
            recyclerViewAnswers.setHasFixedSize(true)
            recyclerViewAnswers.adapter = adapter

        }
    }
}
