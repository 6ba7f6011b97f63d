/*
 * Singleton Function1 that hands back the same ActiveJobsResponse instance it receives, with no
 * conversion or allocation.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponse

internal object RemoteJobsDataSourceGetActiveJobsEmployeeClosure : Function1<ActiveJobsResponse, ActiveJobsResponse> {
    override fun invoke(it: ActiveJobsResponse): ActiveJobsResponse {
        return it
    }
}
