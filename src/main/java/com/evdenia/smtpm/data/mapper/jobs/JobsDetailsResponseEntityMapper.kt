package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponse
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponseEntity

class JobsDetailsResponseEntityMapper: Mapper {

    override fun transform(o: Any?): JobsDetailsResponseEntity = transform(o as JobsDetailsResponse)


    fun transform(input: JobsDetailsResponse): JobsDetailsResponseEntity =
        JobsDetailsResponseEntity(
            codigoRespuesta = input.codigoRespuesta,
            mensajeRespuesta = input.mensajeRespuesta,
            mensajeRespuestaTraducible = input.mensajeRespuestaTraducible,
            ordenTrabajo = JobDetailsWorkShopOrderEntityMapper().transform(input.ordenTrabajo)
        )


    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<JobsDetailsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobsDetailsResponse))
            }
        }
}
