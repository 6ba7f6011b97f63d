/*
 * Feeds a spinner with productive jobs, each shown as one text row. A row is inflated from
 * view_desplegable once and then reused through convertView, with its label view cached in the
 * tag, so reuse only rebinds the text. Item ids are positions, so they change whenever the list
 * changes.
 */
package com.evdenia.smtpm.presentation.vhc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity

class VHCSpinnerRecyclerViewAdapter (val context: Context, private var listItems: ArrayList<ProductiveJobEntity>) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private class ItemRowHolder(row: View?) {
        val label: TextView = row?.findViewById<View>(R.id.txtDropDownLabel) as TextView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val holder: ItemRowHolder

        if (convertView == null) {
            view = mInflater.inflate(R.layout.view_desplegable, parent, false)
            holder = ItemRowHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            // The tag is set only on views inflated above, so convertView must come from this
            // adapter.
            holder = convertView.tag as ItemRowHolder
        }

        val params = view.layoutParams
        // The value is raw pixels, not dp, so the row is 60px on every screen density.
        params.height = 60
        view.layoutParams = params

        val ot = listItems[position]
        // For example, idSerie "A", numOT 12 and yearOT 24 give "A / 12 / 24".
        val productiveJob = ot.idSerie + " / " + ot.numOT + " / " + ot.yearOT
        holder.label.text = productiveJob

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
