/*
 * Wraps a platform DatePickerDialog in a DialogFragment that opens on the given date and reports
 * the picked date to listener. onCreateDialog builds the dialog and stores it. onResume runs after
 * that, once the buttons exist, and recolors both of them.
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
    private val contextActivity: Context,
    private val initialYear: Int,
    private val initialMonth: Int,
    private val initialDay: Int,
    private val listener: DatePickerDialog.OnDateSetListener
) : DialogFragment() {

    private lateinit var dialog: DatePickerDialog

    /**
     * getButton returns the buttons only after the dialog has been shown, so the recoloring
     * happens here rather than in onCreateDialog.
     */
    override fun onResume() {
        super.onResume()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(contextActivity, R.color.colorOrangeSpiga)
            )
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(contextActivity, R.color.colorOrangeSpiga)
            )
    }

    /**
     * initialMonth is passed through unchanged, and DatePickerDialog counts months from zero.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog =
            DatePickerDialog(contextActivity, R.style.date_picker_theme, listener, initialYear, initialMonth, initialDay)

        return dialog
    }
}
