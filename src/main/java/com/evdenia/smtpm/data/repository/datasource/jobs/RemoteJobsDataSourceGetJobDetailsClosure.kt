/*
 * Singleton Function1 that returns its JobDetailResponse argument unchanged, so the same instance
 * goes in and comes out.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.JobDetailResponse

internal object RemoteJobsDataSourceGetJobDetailsClosure : Function1<JobDetailResponse, JobDetailResponse> {
    override fun invoke(it: JobDetailResponse): JobDetailResponse {
        return it
    }
}
