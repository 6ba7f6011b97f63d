package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponse
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponseEntity

import java.text.ParseException

class AssignedJobsResponseEntityMapper: Mapper {

    @Throws(ParseException::class)
    override fun transform(o: Any?): AssignedJobsResponseEntity =
        transform(o as AssignedJobsResponse)

    @Throws(ParseException::class)
    fun transform(input: AssignedJobsResponse): AssignedJobsResponseEntity =
        AssignedJobsResponseEntity(
            fichajeLibre = input.fichajeLibre,
            codigoRespuesta = input.codigoRespuesta,
            mensajeRespuesta = input.mensajeRespuesta,
            mensajeRespuestaTraducible = input.mensajeRespuestaTraducible,
            trabajos = ProductiveJobAssignedEntityMapper().transformList(input.trabajos)
        )

    @Throws(ParseException::class)
    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<AssignedJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as AssignedJobsResponse))
            }
        }
}
