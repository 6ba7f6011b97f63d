/*
 * Singleton Function1 that turns an AssignedJobsResponse into an AssignedJobsResponseEntity by
 * delegating entirely to the imported toAssignedJobsResponseEntity extension and returning its
 * result.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponse
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.toAssignedJobsResponseEntity

internal object RemoteJobsDataSourceGetAssignedJobsEmployeeClosure : Function1<AssignedJobsResponse, AssignedJobsResponseEntity> {
    override fun invoke(it: AssignedJobsResponse): AssignedJobsResponseEntity {
        return it.toAssignedJobsResponseEntity()
    }
}
