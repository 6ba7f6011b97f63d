/*
 * Spinner adapter over a mixed list that builds every row from view_desplegable and labels it
 * according to the item's type. getView reuses a recycled row together with the holder kept in its
 * tag, and forces each row to 60 pixels high. Item ids are plain positions. getItems returns the
 * backing list, so a caller can turn a selected position back into its entity.
 */
package com.evdenia.smtpm.presentation.quotations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity

class QuotationSpinnerRecyclerViewAdapter (val context: Context, private var listItems: List<Any>) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private class ItemRowHolder(row: View?) {
        val label: TextView = row?.findViewById<TextView>(R.id.txtDropDownLabel) as TextView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val holder: ItemRowHolder

        // A new row is inflated and its holder saved in the tag. A recycled row already carries
        // that holder, so findViewById runs once for each inflated row.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.view_desplegable, parent, false)
            holder = ItemRowHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemRowHolder
        }

        val params = view.layoutParams
        params.height = 60
        view.layoutParams = params

        // A job with idSerie S, numOT 12, yearOT 24 and idJob 3 reads "S / 12 / 24 - 3". An MR
        // whose mr is empty shows only its description. Any other item falls back to toString().
        holder.label.text = when (val item = listItems[position]) {
            is ProductiveJobEntity -> "${item.idSerie} / ${item.numOT} / ${item.yearOT} - ${item.idJob}"
            is WorkshopOrderMRResponseEntity -> if (item.mr.isEmpty()) item.description else "${item.mr} - ${item.description}"
            else -> item.toString()
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return listItems[position]
    }

    override fun getCount(): Int {
        return listItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getItems(): List<Any> {
        return listItems
    }

}
