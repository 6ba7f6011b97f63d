/*
 * Singleton Function1 converting a ProductiveJobsOTResponse into a ProductiveJobsOTResponseEntity
 * through the imported toProductiveJobsOTResponseEntity extension. Unlike the pass-through for the
 * same input type in this package, it changes the type.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.jobs.toProductiveJobsOTResponseEntity

internal object RemoteJobsDataSourceGetOTsForPlateClosure : Function1<ProductiveJobsOTResponse, ProductiveJobsOTResponseEntity> {
    override fun invoke(it: ProductiveJobsOTResponse): ProductiveJobsOTResponseEntity {
        return it.toProductiveJobsOTResponseEntity()
    }
}
