package com.evdenia.smtpm.util

import android.content.DialogInterface

// Default positive button action: does nothing
internal object UtilsShowMessagePositiveButtonClickClosure : ((DialogInterface, Int) -> Unit) {
    /**
     * Both arguments are ignored, and one shared instance serves every dialog.
     */
    override fun invoke(p1: DialogInterface, p2: Int) {

    }
}
