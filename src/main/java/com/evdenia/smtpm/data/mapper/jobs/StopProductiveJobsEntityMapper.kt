/*
 * Builds StopProductiveJobsResponseEntity values from StopProductiveJobsResponse by passing its
 * three response fields straight through, for one object or a whole list.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponseEntity

class StopProductiveJobsEntityMapper : Mapper<StopProductiveJobsResponse, StopProductiveJobsResponseEntity> {

    override fun transform(input: StopProductiveJobsResponse) : StopProductiveJobsResponseEntity {

        // Positional arguments: their order must match the entity constructor's parameter order.
        return StopProductiveJobsResponseEntity(
            input.codigoRespuesta,
            input.mensajeRespuesta,
            input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<StopProductiveJobsResponse>): List<StopProductiveJobsResponseEntity> {

        // Output matches input in size and order.
        return inputList.map {

            transform(it)
        }

    }
}
