package com.evdenia.smtpm.util

import android.content.DialogInterface

// Default negative button action: does nothing
internal object UtilsShowMessageNegativeButtonClickClosure : ((DialogInterface, Int) -> Unit) {
    /**
     * Both arguments are ignored, and one shared instance serves every dialog.
     */
    override fun invoke(p1: DialogInterface, p2: Int) {
    }
}
