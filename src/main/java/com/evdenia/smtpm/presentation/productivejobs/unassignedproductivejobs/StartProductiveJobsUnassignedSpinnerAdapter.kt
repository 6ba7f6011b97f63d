/*
 * Spinner adapter over a mixed array of companies, company sites and labour types, showing each
 * entry's name or description in a dropdown row. getView inflates the row layout only when no
 * recycled view is given, and it caches the row's label in an ItemRowHolder kept in the view's
 * tag, so later calls skip findViewById. getItem returns the position itself rather than the
 * entity, so callers that need the object read it through getItems.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.labour.LabourTypeEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity

class StartProductiveJobsUnassignedSpinnerAdapter(
    val context: Context,
    private var listItems: Array<Any>
) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mView: View
        val holder: ItemRowHolder
        if (convertView == null) {
            mView = mInflater.inflate(R.layout.view_desplegable, parent, false)
            holder = ItemRowHolder(mView)
            mView.tag = holder
        } else {
            mView = convertView
            holder = convertView.tag as ItemRowHolder
        }
        // LayoutParams height is in pixels, so every row is 60 px regardless of screen density.
        mView.layoutParams = mView.layoutParams.apply {
            height = 60
        }

        // Items of any other type leave the label text as it already is.
        listItems[position].let { item ->
            when (item) {
                is CompanyEntity -> holder.label.text = item.name
                is CompanySiteEntity -> holder.label.text = item.name
                is LabourTypeEntity -> holder.label.text = item.description
            }
        }

        return mView
    }

    private class ItemRowHolder(row: View?) {
        /**
         * Throws if the row is null or lacks txtDropDownLabel, because the cast is to a non-null
         * TextView.
         */
        val label: TextView = row?.findViewById(R.id.txtDropDownLabel) as TextView
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return listItems.size
    }

    fun getItems(): Array<Any> {
        return this.listItems
    }
}
