/*
 * Singleton Function1 that returns the JobsDetailsResponse it receives unchanged, performing no
 * mapping or checks.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponse

internal object RemoteJobsDataSourceGetJobsDetailsClosure : Function1<JobsDetailsResponse, JobsDetailsResponse> {
    override fun invoke(it: JobsDetailsResponse): JobsDetailsResponse {
        return it
    }
}
