/*
 * Converts an AssignedJobsResponse into an AssignedJobsResponseEntity. It copies fichajeLibre into
 * isFreeSignIn, copies the three response fields, and maps trabajos through
 * ProductiveJobAssignedEntityMapper. transformList maps each response in order.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponse
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponseEntity

import java.text.ParseException

class AssignedJobsResponseEntityMapper: Mapper<AssignedJobsResponse, AssignedJobsResponseEntity> {

    @Throws(ParseException::class)
    override fun transform(input: AssignedJobsResponse): AssignedJobsResponseEntity =
        AssignedJobsResponseEntity(
            isFreeSignIn = input.fichajeLibre,
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            jobs = ProductiveJobAssignedEntityMapper().transformList(input.trabajos)
        )

    /**
     * Any exception from one element's transform aborts the whole list; no partial result is
     * returned.
     */
    @Throws(ParseException::class)
    override fun transformList(inputList: List<AssignedJobsResponse>): List<AssignedJobsResponseEntity> =
        ArrayList<AssignedJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as AssignedJobsResponse))
            }
        }
}
