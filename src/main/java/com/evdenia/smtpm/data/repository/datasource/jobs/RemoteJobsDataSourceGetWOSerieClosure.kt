/*
 * Singleton Function1 that returns the WorkOrderSerieResponse passed to it unchanged, so the input
 * and output are the same instance.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponse

internal object RemoteJobsDataSourceGetWOSerieClosure : Function1<WorkOrderSerieResponse, WorkOrderSerieResponse> {
    override fun invoke(it: WorkOrderSerieResponse): WorkOrderSerieResponse {
        return it
    }
}
