/*
 * Singleton Function1 converting an ImproductiveJobsResponse to an ImproductiveJobsResponseEntity.
 * All conversion lives in the imported toImproductiveJobsResponseEntity extension, and this object
 * keeps no state between calls.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.toImproductiveJobsResponseEntity

internal object RemoteJobsDataSourceGetImproductiveJobsClosure : Function1<ImproductiveJobsResponse, ImproductiveJobsResponseEntity> {
    override fun invoke(it: ImproductiveJobsResponse): ImproductiveJobsResponseEntity {
        return it.toImproductiveJobsResponseEntity()
    }
}
