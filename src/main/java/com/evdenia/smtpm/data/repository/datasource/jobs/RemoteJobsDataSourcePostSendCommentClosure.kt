/*
 * Singleton Function1 that returns its SendCommentResponse argument unchanged, passing the same
 * instance straight through.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.comments.SendCommentResponse

internal object RemoteJobsDataSourcePostSendCommentClosure : Function1<SendCommentResponse, SendCommentResponse> {
    override fun invoke(it: SendCommentResponse): SendCommentResponse {
        return it
    }
}
