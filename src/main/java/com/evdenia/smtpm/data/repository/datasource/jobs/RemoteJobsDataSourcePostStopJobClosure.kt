/*
 * Singleton Function1 that returns its StopJobResponse argument unchanged, the same instance in
 * and out.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.StopJobResponse

internal object RemoteJobsDataSourcePostStopJobClosure : Function1<StopJobResponse, StopJobResponse> {
    override fun invoke(it: StopJobResponse): StopJobResponse {
        return it
    }
}
