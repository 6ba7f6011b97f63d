/*
 * Singleton Function1 that returns the CheckingDocumentSendAnswersRequestResponse it receives as
 * is, so the response keeps both its type and its identity through the mapping step.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestResponse

internal object RemoteJobsDataSourcePostSendAnswersJobDocumentClosure : Function1<CheckingDocumentSendAnswersRequestResponse, CheckingDocumentSendAnswersRequestResponse> {
    override fun invoke(it: CheckingDocumentSendAnswersRequestResponse): CheckingDocumentSendAnswersRequestResponse {
        return it
    }
}
