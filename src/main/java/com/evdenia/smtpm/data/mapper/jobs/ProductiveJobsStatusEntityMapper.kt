/*
 * Maps status responses to ProductiveJobStatus pairs of idEstado and descripcion;
 * ProductiveJobActiveEntityMapper uses its transformList for the estados of each active job.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus
import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatusResponse

class ProductiveJobsStatusEntityMapper : Mapper<ProductiveJobStatusResponse, ProductiveJobStatus> {
    override fun transform(input: ProductiveJobStatusResponse): ProductiveJobStatus {

        return with(input) {
            ProductiveJobStatus(
                idEstado,
                descripcion
            )
        }
    }

    override fun transformList(inputList: List<ProductiveJobStatusResponse>): List<ProductiveJobStatus> {
        // Output keeps input order and length.
        return inputList.map {
            this.transform(it)
        }
    }

}
