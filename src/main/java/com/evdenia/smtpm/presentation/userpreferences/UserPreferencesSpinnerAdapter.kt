/*
 * Supplies an array of strings to a spinner. Each row inflates view_desplegable and keeps an
 * ItemRowHolder in the view's tag, so a recycled row reuses its label without calling findViewById
 * again.
 */
package com.evdenia.smtpm.presentation.userpreferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evdenia.smtpm.R

/**
 * After listItemsTxt is replaced, notifyDataSetChanged must be called before the spinner shows the
 * new count and text.
 */
class UserPreferencesSpinnerAdapter(val context: Context, var listItemsTxt: Array<String> ) : BaseAdapter() {

     private val mInflater: LayoutInflater

        init {
            mInflater = LayoutInflater.from(context)
        }
        override fun getCount(): Int = listItemsTxt.size

        /**
         * This returns the position rather than the string, so callers read the text through
         * getItems()[position].
         */
        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        fun getItems(): Array<String> =  listItemsTxt

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            val mHolder: ItemRowHolder
            if (convertView == null) {
                // When parent is passed with attachToRoot set to false, the inflated root gets
                // layoutParams, which the height change below relies on.
                convertView = mInflater.inflate(R.layout.view_desplegable, parent, false)
                mHolder = ItemRowHolder(convertView)
                convertView.tag = mHolder
            } else {
                mHolder = convertView.tag as ItemRowHolder

            }

            val layoutParams = convertView!!.layoutParams
            // The height is set in pixels, not dp, and is applied again on every bind, including
            // to recycled rows.
            layoutParams.height = 60
            convertView.layoutParams = layoutParams

            mHolder.label.text = listItemsTxt[position]

            return convertView
        }

        private class ItemRowHolder(row: View?) {

            /**
             * The cast throws if the row is null or has no txtDropDownLabel view.
             */
            val label: TextView = row?.findViewById<TextView>(R.id.txtDropDownLabel) as TextView


        }

}
