/*
 * Converts StartImproductiveJobResponse into StartImproductiveJobResponseEntity, singly or per
 * list, by copying three response fields across unchanged.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponse
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity

class StartImproductiveJobEntityMapper : Mapper<StartImproductiveJobResponse, StartImproductiveJobResponseEntity> {

    override fun transform(input: StartImproductiveJobResponse) : StartImproductiveJobResponseEntity {

        // Arguments are positional, so their order must match the entity constructor's parameters.
        return StartImproductiveJobResponseEntity(
            input.codigoRespuesta,
            input.mensajeRespuesta,
            input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<StartImproductiveJobResponse>): List<StartImproductiveJobResponseEntity> {

        // Keeps input order and size; an empty list gives an empty list.
        return inputList.map {

            transform(it)
        }

    }
}
