/*
 * Maps StopJobResponse to StopJobResponseEntity by copying its code and two message fields; the
 * list form reuses the single-item form.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.StopJobResponse
import com.evdenia.smtpm.data.model.jobs.StopJobResponseEntity

class StopJobEntityMapper : Mapper<StopJobResponse, StopJobResponseEntity> {

    override fun transform(input: StopJobResponse) : StopJobResponseEntity {

        // Order of arguments must follow the entity constructor's parameter order.
        return StopJobResponseEntity(
            input.codigoRespuesta,
            input.mensajeRespuesta,
            input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<StopJobResponse>): List<StopJobResponseEntity> {

        // Empty input returns an empty list.
        return inputList.map {

            transform(it)
        }

    }
}
