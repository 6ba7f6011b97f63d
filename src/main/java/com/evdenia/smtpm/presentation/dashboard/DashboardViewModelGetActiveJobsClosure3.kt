/*
 * Handles a failed active-jobs request. Matching server errors are reported with
 * sendReportToBugSnag, and unless silentOnError is set, the error text is posted to
 * activeJobsResponseFailed.
 */
package com.evdenia.smtpm.presentation.dashboard

import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.sendReportToBugSnag

import retrofit2.HttpException

internal class DashboardViewModelGetActiveJobsClosure3(
    private val silentOnError: Boolean,
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is HttpException) {
            // Only HttpExceptions whose message matches at least one pattern in serverErrorsList
            // are reported; a null message matches none.
            if (serverErrorsList.any { s -> throwable.message?.let { s.containsMatchIn(it) } == true }) {
                sendReportToBugSnag(throwable)
            }
        }
        if (!silentOnError) viewModel.activeJobsResponseFailed.value = throwable.message ?: throwable.toString()
    }
}
