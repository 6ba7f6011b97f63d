/*
 * Singleton Function1 converting a StartProductiveJobsResponse into a
 * StartProductiveJobsResponseEntity by calling the imported toStartProductiveJobsResponseEntity
 * extension. Nothing wraps the call, so its result or exception passes straight out.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.toStartProductiveJobsResponseEntity

internal object RemoteJobsDataSourcePostStartProductiveJobsClosure : Function1<StartProductiveJobsResponse, StartProductiveJobsResponseEntity> {
    override fun invoke(it: StartProductiveJobsResponse): StartProductiveJobsResponseEntity {
        return it.toStartProductiveJobsResponseEntity()
    }
}
