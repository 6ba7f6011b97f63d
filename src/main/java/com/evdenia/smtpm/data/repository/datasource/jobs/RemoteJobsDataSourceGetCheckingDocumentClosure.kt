/*
 * Singleton Function1 that returns the CheckingDocumentRequestResponse it is given as is, so a
 * response can pass through a step that expects a mapping function.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponse

internal object RemoteJobsDataSourceGetCheckingDocumentClosure : Function1<CheckingDocumentRequestResponse, CheckingDocumentRequestResponse> {
    override fun invoke(it: CheckingDocumentRequestResponse): CheckingDocumentRequestResponse {
        return it
    }
}
