/*
 * Wraps a CustomDialog view in a non-cancelable AlertDialog with a transparent window, so only
 * that view shows and back or outside taps leave it open. show and dismiss check isShowing first,
 * so repeated calls do nothing, and updateMessage hands the text to the view.
 */
package com.evdenia.smtpm.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.evdenia.smtpm.util.dialog.CustomDialog

class DialogLoading(activity: Activity) {

    private val customDialog = CustomDialog(activity)

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(customDialog)
        .setCancelable(false)
        .create()

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun updateMessage(message: String) {
        customDialog.setData(message)
    }
}
