/*
 * Copies a WorkOrderSerieResponse into a WorkOrderSerieResponseEntity: the same three response
 * fields as the other job mappers, plus serie.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponse
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponseEntity

class WorkOrderSerieEntityMapper : Mapper<WorkOrderSerieResponse, WorkOrderSerieResponseEntity> {

    override fun transform(input: WorkOrderSerieResponse) : WorkOrderSerieResponseEntity {

        // Arguments are positional; serie must stay last to match the entity constructor.
        return WorkOrderSerieResponseEntity(
            input.codigoRespuesta,
            input.mensajeRespuesta,
            input.mensajeRespuestaTraducible,
            input.serie
        )
    }

    override fun transformList(inputList: List<WorkOrderSerieResponse>): List<WorkOrderSerieResponseEntity> {

        // Maps each element via transform, keeping order.
        return inputList.map {

            transform(it)
        }

    }
}
