/*
 * Wraps a work-order query response into ProductiveJobsOTResponseEntity, carrying over
 * codigoRespuesta and both messages and converting the trabajos list with
 * ProductiveJobEntityMapper.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity

class ProductiveJobsOTPlateEntityMapper : Mapper<ProductiveJobsOTResponse, ProductiveJobsOTResponseEntity> {
    override fun transform(input: ProductiveJobsOTResponse): ProductiveJobsOTResponseEntity {

        return input.run {
            // A null trabajos list stays null instead of becoming empty; a non-null one is mapped
            // item by item by a fresh ProductiveJobEntityMapper.
            ProductiveJobsOTResponseEntity(
                codigoRespuesta,
                mensajeRespuesta,
                mensajeRespuestaTraducible,
                this.trabajos?.let { ProductiveJobEntityMapper().transformList(it) }
            )
        }
    }

    override fun transformList(inputList: List<ProductiveJobsOTResponse>): List<ProductiveJobsOTResponseEntity> {
        return inputList.map {
            this.transform(it)
        }
    }

}
