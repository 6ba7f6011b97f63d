/*
 * Singleton Function1 that returns the StopProductiveJobsResponse it is given unchanged, with no
 * conversion to another type.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponse

internal object RemoteJobsDataSourcePostStopProductiveJobsClosure : Function1<StopProductiveJobsResponse, StopProductiveJobsResponse> {
    override fun invoke(it: StopProductiveJobsResponse): StopProductiveJobsResponse {
        return it
    }
}
