/*
 * Singleton Function1 that returns its LabourTypeResponse argument unchanged, without conversion,
 * copying or validation.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.labour.LabourTypeResponse

internal object RemoteJobsDataSourceGetLabourTypesClosure : Function1<LabourTypeResponse, LabourTypeResponse> {
    override fun invoke(it: LabourTypeResponse): LabourTypeResponse {
        return it
    }
}
