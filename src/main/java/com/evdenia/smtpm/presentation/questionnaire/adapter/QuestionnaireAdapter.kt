/*
 * Drives the outer list of the questionnaire screen, which holds a single row: the job document at
 * currentDocumentPosition. Binding that row wires a collapse toggle and then passes the document,
 * the listener and the position to QuestionnaireViewHolder, which builds the nested category list.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.databinding.ItemJobQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class QuestionnaireAdapter(
    private val context: AppCompatActivity,
    private val data: ArrayList<QuestionnaireLocalJobDocument>,
    private val listener: OnJobListener,
    private val currentDocumentPosition: Int
) : RecyclerView.Adapter<QuestionnaireViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionnaireViewHolder(
        ItemJobQuestionnaireBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    // Only the current document is shown
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        val binding = holder.binding
        // The toggle reads the list's visibility at click time instead of keeping its own flag.
        // GONE also frees the space the list took.
        binding.ivHideJob.setOnClickListener {
            if (binding.rvQuestionnaire.visibility == View.VISIBLE) {
                binding.rvQuestionnaire.visibility = View.GONE
                binding.ivHideJob.setImageResource(R.drawable.up_arrow)
            } else {
                binding.rvQuestionnaire.visibility = View.VISIBLE
                binding.ivHideJob.setImageResource(R.drawable.down_arrow)
            }
        }

        // position is ignored, since the only row is 0. currentDocumentPosition must be a valid
        // index into data, or the ArrayList lookup throws IndexOutOfBoundsException. It also
        // becomes the job position reported to the listener.
        holder.bind(context, data[currentDocumentPosition], listener, currentDocumentPosition)

    }

}
