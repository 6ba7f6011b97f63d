/*
 * Calls hideKeyboard for a view each time it loses focus; gaining focus does nothing.
 */
package com.evdenia.smtpm.util

import android.view.View

class OnFocusLostListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) hideKeyboard(view.context, view)
    }
}
