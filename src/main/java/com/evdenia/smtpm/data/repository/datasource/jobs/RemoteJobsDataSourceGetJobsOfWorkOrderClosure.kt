/*
 * Singleton Function1 whose expression body returns its ProductiveJobsOTResponse argument
 * unchanged, the same instance out as in.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponse

internal object RemoteJobsDataSourceGetJobsOfWorkOrderClosure : Function1<ProductiveJobsOTResponse, ProductiveJobsOTResponse> {
    override fun invoke(it: ProductiveJobsOTResponse): ProductiveJobsOTResponse = it
}
