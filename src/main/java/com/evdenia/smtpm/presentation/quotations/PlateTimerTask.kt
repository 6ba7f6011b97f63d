/*
 * Runs a plate lookup when a Timer fires: it reads the EditText and, if the text has at least four
 * characters, asks activity.vhcViewModel for that plate's jobs with the stored user and employee
 * ids.
 */
package com.evdenia.smtpm.presentation.quotations

import android.widget.EditText

import com.evdenia.smtpm.R
import com.evdenia.smtpm.util.AppPreferences

import java.util.TimerTask

class PlateTimerTask(
    private val activity: QuotationActivity,
    private val text: EditText
) : TimerTask() {

    override fun run() {
        // run() executes on the Timer's own thread, so reading the field and calling the view
        // model are moved to the UI thread.
        activity.runOnUiThread {
            if (text.text.toString().length >= 4) {
                activity.vhcViewModel.getOTsForPlate(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    text.text.toString(),
                    activity.getString(R.string.process_request)
                )
            }
        }
    }
}
