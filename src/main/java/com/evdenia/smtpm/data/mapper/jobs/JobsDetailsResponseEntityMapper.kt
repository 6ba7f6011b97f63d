/*
 * Converts a JobsDetailsResponse into a JobsDetailsResponseEntity. It copies the three response
 * fields and hands ordenTrabajo to JobDetailsWorkShopOrderEntityMapper, which in turn maps its
 * jobs and comments.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponse
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponseEntity

class JobsDetailsResponseEntityMapper: Mapper<JobsDetailsResponse, JobsDetailsResponseEntity> {


    /**
     * ordenTrabajo goes to a transform that takes a non-null order. Date parse failures from
     * nested comments or jobs propagate out of this call.
     */
    override fun transform(input: JobsDetailsResponse): JobsDetailsResponseEntity =
        JobsDetailsResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            workShopOrder = JobDetailsWorkShopOrderEntityMapper().transform(input.ordenTrabajo)
        )


    /**
     * Each response is mapped in order, and an empty input gives an empty list.
     */
    override fun transformList(inputList: List<JobsDetailsResponse>): List<JobsDetailsResponseEntity> =
        ArrayList<JobsDetailsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobsDetailsResponse))
            }
        }
}
