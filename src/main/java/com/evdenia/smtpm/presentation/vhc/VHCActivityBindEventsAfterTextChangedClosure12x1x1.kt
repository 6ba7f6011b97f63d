/*
 * Timer task that, when fired, switches to the UI thread and sends the EditText's current text,
 * the stored user and employee ids and a progress message to getOTsForPlate.
 */
package com.evdenia.smtpm.presentation.vhc

import android.widget.EditText

import com.evdenia.smtpm.R
import com.evdenia.smtpm.util.AppPreferences

import java.util.TimerTask

/* Busca las OTs de la matrícula cuando el texto introducido
* tiene al menos 4 caracteres.
* */
class VHCActivityBindEventsAfterTextChangedClosure12x1x1 internal constructor (
    private val activity: VHCActivity,
    private val text: EditText
) : TimerTask() {

    override fun run() {
        // run executes on the timer's own thread, so the view is read and the request is started
        // from the UI thread.
        activity.runOnUiThread {
            // Shorter input, such as three characters, starts no request.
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
