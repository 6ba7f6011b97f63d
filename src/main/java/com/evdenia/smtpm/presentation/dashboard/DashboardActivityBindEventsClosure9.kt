/*
 * Saves the integer it is called with as the API version in AppPreferences.
 */
package com.evdenia.smtpm.presentation.dashboard

import com.evdenia.smtpm.util.AppPreferences

internal object DashboardActivityBindEventsClosure9 : (Int) -> Unit {
    override fun invoke(integer: Int) {
        AppPreferences.apiVersion = integer
    }
}
