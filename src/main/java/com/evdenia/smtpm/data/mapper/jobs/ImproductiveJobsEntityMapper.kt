/*
 * Converts an ImproductiveJobsResponse into an ImproductiveJobsResponseEntity. It copies the three
 * response fields and maps the tareas list element by element through ImproductiveJobEntityMapper,
 * so every nested job arrives with selected false.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity

class ImproductiveJobsEntityMapper: Mapper<ImproductiveJobsResponse, ImproductiveJobsResponseEntity> {


    /**
     * tareas is passed to a transformList that takes a non-null list. Its order and size are kept
     * in improductiveJobs.
     */
    override fun transform(input: ImproductiveJobsResponse): ImproductiveJobsResponseEntity =
        ImproductiveJobsResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            improductiveJobs = ImproductiveJobEntityMapper().transformList(input.tareas)
        )

    override fun transformList(inputList: List<ImproductiveJobsResponse>): List<ImproductiveJobsResponseEntity> =
        ArrayList<ImproductiveJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as ImproductiveJobsResponse))
            }
        }
}
