/*
 * Callback that hands over the EditText tied to a mic press.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.widget.EditText

interface OnMicPressed {
    fun onMicPressed(comments: EditText)
}
