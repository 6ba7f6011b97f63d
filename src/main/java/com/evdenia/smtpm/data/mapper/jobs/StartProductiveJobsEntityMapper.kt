/*
 * Turns StartProductiveJobsResponse objects into StartProductiveJobsResponseEntity objects,
 * copying the response code and both messages with no checks or changes.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity

class StartProductiveJobsEntityMapper : Mapper<StartProductiveJobsResponse, StartProductiveJobsResponseEntity> {

    override fun transform(input: StartProductiveJobsResponse) : StartProductiveJobsResponseEntity {

        // Fields go in by position, so reordering either side silently misassigns them.
        return StartProductiveJobsResponseEntity(
            input.codigoRespuesta,
            input.mensajeRespuesta,
            input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<StartProductiveJobsResponse>): List<StartProductiveJobsResponseEntity> {

        // Each element passes through transform, preserving order.
        return inputList.map {

            transform(it)
        }

    }
}
