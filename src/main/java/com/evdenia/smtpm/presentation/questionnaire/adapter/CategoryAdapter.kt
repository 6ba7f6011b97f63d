/*
 * Lists one job's questionnaire categories, one CategoryViewHolder each, and lets each category's
 * inner list be collapsed. The listener and job position pass through unchanged, and the adapter
 * position serves as the category index.
 */
package com.evdenia.smtpm.presentation.questionnaire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalCategory
import com.evdenia.smtpm.databinding.ItemCategoryQuestionnaireBinding
import com.evdenia.smtpm.presentation.questionnaire.adapter.interfaces.OnJobListener

class CategoryAdapter(
    private val context: AppCompatActivity,
    private val category: List<QuestionnaireLocalCategory>,
    private val listener: OnJobListener,
    private val jobPosition: Int
) : RecyclerView.Adapter<CategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryQuestionnaireBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return category.size
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The state is read from the view at click time: a shown list is hidden and the up arrow
        // set, while a hidden list is shown and the down arrow set. The listener is set again on
        // every bind, so it acts on the holder currently bound.
        holder.binding.ivHideCategory.setOnClickListener {
            if (holder.binding.rvQuestionnaireCategory.visibility == View.VISIBLE) {
                holder.binding.rvQuestionnaireCategory.visibility = View.GONE
                holder.binding.ivHideCategory.setImageResource(R.drawable.up_arrow)
            } else {
                holder.binding.rvQuestionnaireCategory.visibility = View.VISIBLE
                holder.binding.ivHideCategory.setImageResource(R.drawable.down_arrow)
            }
        }
        // position indexes category directly and getItemCount uses its size, so both follow the
        // same list.
        holder.bind(context, category[position], listener, jobPosition, position)
    }
}
