package com.evdenia.smtpm.util

import android.content.DialogInterface

// Default neutral button action: does nothing
internal object UtilsShowMessageNeutralButtonClickClosure : ((DialogInterface, Int) -> Unit) {
    /**
     * Both arguments are ignored, and one shared instance serves every dialog.
     */
    override fun invoke(p1: DialogInterface, p2: Int) {
    }
}
