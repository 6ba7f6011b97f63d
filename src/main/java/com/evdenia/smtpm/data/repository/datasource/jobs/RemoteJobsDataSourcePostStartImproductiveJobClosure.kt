/*
 * Singleton Function1 converting a StartImproductiveJobResponse into a
 * StartImproductiveJobResponseEntity. The work is delegated to the imported
 * toStartImproductiveJobResponseEntity extension, and whatever that returns or throws reaches the
 * caller directly.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponse
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.toStartImproductiveJobResponseEntity

internal object RemoteJobsDataSourcePostStartImproductiveJobClosure : Function1<StartImproductiveJobResponse, StartImproductiveJobResponseEntity> {
    override fun invoke(it: StartImproductiveJobResponse): StartImproductiveJobResponseEntity {
        return it.toStartImproductiveJobResponseEntity()
    }
}
