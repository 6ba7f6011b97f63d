/*
 * Shows one row per job document in a RecyclerView. Each row gets a title built from the
 * document's work-order keys and its own nested list, driven by a
 * CheckingDocumentCategoriesRecyclerViewAdapter over the document's categories. Answers and
 * comments coming up from that nested adapter are stamped with the row's company, site,
 * work-order, job and document keys, then passed to mListener. Mic presses are handed straight
 * through to the nested adapter as listener.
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
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida

/**
 * listDocuments is the same list object the caller passes in, so swapData also changes that
 * caller's list.
 */
class CheckingJobDocumentRecyclerViewAdapter(
    private val contextActivity: AppCompatActivity,
    private val listDocuments: ArrayList<CheckingJobDocumentEntity>,
    private val mListener: OnJobDocumentGetAnswerListener,
    private val listener: OnMicPressed
) :
    RecyclerView.Adapter<CheckingJobDocumentRecyclerViewAdapter.CheckingDocumentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckingDocumentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_checking_document, parent, false)
        return CheckingDocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckingDocumentViewHolder, position: Int) {
        val item = listDocuments[position]
        holder.bindJobInfo(item)
    }

    override fun getItemCount(): Int {
        return listDocuments.size
    }

    /**
     * Clears first, then copies, so newDocumentsList must be a different list object; passing
     * listDocuments itself would leave it empty. notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun swapData(newDocumentsList: ArrayList<CheckingJobDocumentEntity>) {
        listDocuments.clear()
        listDocuments.addAll(newDocumentsList)
        notifyDataSetChanged()
    }

    inner class CheckingDocumentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.checkingDocumentTitle)
        /**
         * Inner list that shows the categories of the bound document.
         */
        private val recyclerView = view.findViewById(R.id.checkingCategoriesDocumentRecyclerView) as RecyclerView
        var context: Context = view.context

        /**
         * Runs on every bind, so a recycled holder gets a fresh nested adapter and never keeps the
         * previous document's categories.
         */
        fun bindJobInfo(jobDocument: CheckingJobDocumentEntity) {
            // Title format: series/number/year-job
            val myid = jobDocument.idSeries
            val myidnum = jobDocument.numOT
            val myidyear = jobDocument.yearOT
            val myidnumtrabajo = jobDocument.idJob
            // For example, series "S1", number 42, year 7 and job 3 give "S1/42/7-3".
            title.text =
                myid + "/" + myidnum + "/" + myidyear + "-" + myidnumtrabajo

            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Tells the nested RecyclerView that content changes do not change its own size.
            recyclerView.setHasFixedSize(true)

            val adapter = CheckingDocumentCategoriesRecyclerViewAdapter(
                contextActivity,
                jobDocument.document.categories,
                object :
                    CheckingDocumentCategoriesRecyclerViewAdapter.OnCategoriesGetAnswerListener {
                    // The anonymous listener captures this row's jobDocument, so every answer from
                    // it is stamped with this document's keys. Any key values already set on the
                    // answer are overwritten.
                    override fun onGetAnswer(answer: RespuestaObtenida) {
                        answer.idEmpresa = jobDocument.idCompany
                        answer.idCentro = jobDocument.idSite
                        answer.serieOT = jobDocument.idSeries
                        answer.numOT = jobDocument.numOT
                        answer.añoOT = jobDocument.yearOT
                        answer.numTrabajo = jobDocument.idJob
                        answer.idDocumento = jobDocument.document.idDocument
                        mListener.onGetAnswer(answer)
                    }

                    // Stamps the same keys as onGetAnswer, but on comments.
                    override fun onGetComment(comment: ComentarioRespuesta) {
                        comment.idEmpresa = jobDocument.idCompany
                        comment.idCentro = jobDocument.idSite
                        comment.serieOT = jobDocument.idSeries
                        comment.numOT = jobDocument.numOT
                        comment.añoOT = jobDocument.yearOT
                        comment.numTrabajo = jobDocument.idJob
                        comment.idDocumento = jobDocument.document.idDocument
                        mListener.onGetComment(comment)
                    }
                },
                listener
            )
            recyclerView.adapter = adapter
        }
    }

    /**
     * Callbacks that receive answers and comments once they carry all of their document keys.
     */
    interface OnJobDocumentGetAnswerListener {
        fun onGetAnswer(answer: RespuestaObtenida)
        fun onGetComment(comment: ComentarioRespuesta)
    }
}
