/*
 * Converts an ActiveJobsResponse into an ActiveJobsResponseEntity by copying the response fields
 * and handing estados, trabajos and tarea to ProductiveJobsStatusEntityMapper,
 * ProductiveJobActiveEntityMapper and ImproductiveJobEntityMapper. The two branches of transform
 * differ only in improductivejob: it is filled when tarea is present and null otherwise.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponseEntity

class ActiveJobsEmployeeEntityMapper : Mapper<ActiveJobsResponse, ActiveJobsResponseEntity> {

    override fun transform(input: ActiveJobsResponse): ActiveJobsResponseEntity {
        // Branches on tarea. A non-null value is mapped through ImproductiveJobEntityMapper, whose
        // entity always has selected set to false. A null value falls through to the run branch.
        return input.tarea?.let {
            // Both branches require estados and trabajos to be non-null. If either is null, `!!`
            // throws NullPointerException before any entity is built.
            ActiveJobsResponseEntity(
                responseCode = input.codigoRespuesta,
                responseMessage = input.mensajeRespuesta,
                responseMessageTranlatable = input.mensajeRespuestaTraducible,
                jobsStatus = ProductiveJobsStatusEntityMapper().transformList(input.estados!!),
                productivejobs = ProductiveJobActiveEntityMapper().transformList(input.trabajos!!),
                improductivejob = ImproductiveJobEntityMapper().transform(it)
            )
        } ?: run {
            ActiveJobsResponseEntity(
                responseCode = input.codigoRespuesta,
                responseMessage = input.mensajeRespuesta,
                responseMessageTranlatable = input.mensajeRespuestaTraducible,
                jobsStatus = ProductiveJobsStatusEntityMapper().transformList(input.estados!!),
                productivejobs = ProductiveJobActiveEntityMapper().transformList(input.trabajos!!),
                improductivejob = null
            )
        }
    }


    /**
     * Output keeps input order and size, and an empty input gives an empty ArrayList.
     */
    override fun transformList(inputList: List<ActiveJobsResponse>): List<ActiveJobsResponseEntity> =
        ArrayList<ActiveJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as ActiveJobsResponse))
            }
        }
}
