/*
 * Handles a failed workshop-order post: it reports HTTP errors whose message matches a known
 * server-error pattern, clears the loading state only when isLastOne is set, then publishes the
 * failure text.
 */
package com.evdenia.smtpm.presentation.workshoporder

import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import retrofit2.HttpException

internal class WorkshopOrderViewModelPostWorkShopOrderClosure2(
    private val isLastOne: Boolean,
    private val viewModel: WorkshopOrderViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is HttpException) {
            // Report once if the message matches any known server error
            if (serverErrorsList.any { regex -> throwable.message?.let { regex.containsMatchIn(it) } == true }) {
                sendReportToBugSnag(throwable)
            }
        }
        if (isLastOne) { viewModel.isLoadingState.value = ResponseBooleanWithMessage(false) }
        // Falls back to the throwable's string form when it has no message, so the published
        // failure is never null.
        viewModel.postWorkshopOrderResponseFailed.value = throwable.message ?: throwable.toString()
    }
}
