/*
 * Singleton Function1 mapping a GetReportPreviewPDF to a LocalGetReportPreviewPDF by calling
 * mapperToLocalGetReportPreviewPDF on the input and returning that result.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.mapper.LocalGetReportPreviewPDF
import com.evdenia.smtpm.data.model.dashboard.GetReportPreviewPDF

internal object RemoteJobsDataSourceGetReportPreviewPDFClosure : Function1<GetReportPreviewPDF, LocalGetReportPreviewPDF> {
    override fun invoke(it: GetReportPreviewPDF): LocalGetReportPreviewPDF {
        return it.mapperToLocalGetReportPreviewPDF()
    }
}
