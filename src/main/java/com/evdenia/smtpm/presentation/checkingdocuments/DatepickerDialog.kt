/*
 * A DialogFragment that shows a themed date picker opened at the given year, month and day, and
 * passes the chosen date to the listener. onCreateDialog builds the picker and keeps it in a
 * field, and onResume later recolors its two buttons.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.evdenia.smtpm.R

class DatepickerDialog(
    private val contextActivity: Context? = null,
    private val initialYear: Int = 0,
    private val initialMonth: Int = 0,
    private val initialDay: Int = 0,
    private val listener: DatePickerDialog.OnDateSetListener? = null
) : DialogFragment() {

    private lateinit var dialog: DatePickerDialog

    // Made again by the framework when its screen is recreated: the field it filled is gone, so it closes
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            // Turning off showsDialog keeps onCreateDialog from running, where the null
            // contextActivity would throw.
            showsDialog = false
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coloring waits for onResume because the picker's buttons are read only after
        // onCreateDialog has built it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(contextActivity!!, R.color.colorOrangeSpiga)
            )
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(contextActivity!!, R.color.colorOrangeSpiga)
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The month is 0-based, as DatePickerDialog expects, so 0 opens January.
        dialog =
            DatePickerDialog(contextActivity!!, R.style.date_picker_theme, listener, initialYear, initialMonth, initialDay)

        return dialog
    }
}
