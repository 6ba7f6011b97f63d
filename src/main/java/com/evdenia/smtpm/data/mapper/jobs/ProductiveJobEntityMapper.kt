/*
 * Reduces a work-order job response to a ProductiveJobEntity holding only idEmpresas, idCentros,
 * serieOT, numOT, añoOT, numTrabajo and descripcion, passed positionally in the constructor's
 * order.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobOTResponse

class ProductiveJobEntityMapper : Mapper<ProductiveJobOTResponse, ProductiveJobEntity> {
    override fun transform(input: ProductiveJobOTResponse): ProductiveJobEntity {
        return with(input) {
            ProductiveJobEntity(
                idEmpresas,
                idCentros,
                serieOT,
                numOT,
                añoOT,
                numTrabajo,
                descripcion
            )
        }
    }

    override fun transformList(inputList: List<ProductiveJobOTResponse>): List<ProductiveJobEntity> {
        // Maps element by element, keeping order; an empty list gives an empty list.
        return inputList.map {
            this.transform(it)
        }
    }
}
