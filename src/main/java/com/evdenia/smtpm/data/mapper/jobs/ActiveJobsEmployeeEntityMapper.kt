package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponseEntity

class ActiveJobsEmployeeEntityMapper : Mapper {

    override fun transform(o: Any?): ActiveJobsResponseEntity =
        transform(o as ActiveJobsResponse)

    fun transform(input: ActiveJobsResponse): ActiveJobsResponseEntity {
        return input.tarea?.let {
            ActiveJobsResponseEntity(
                codigoRespuesta = input.codigoRespuesta,
                mensajeRespuesta = input.mensajeRespuesta,
                mensajeRespuestaTraducible = input.mensajeRespuestaTraducible,
                estados = ProductiveJobsStatusEntityMapper().transformList(input.estados!!),
                trabajos = ProductiveJobActiveEntityMapper().transformList(input.trabajos!!),
                tarea = ImproductiveJobEntityMapper().transform(it)
            )
        } ?: run {
            ActiveJobsResponseEntity(
                codigoRespuesta = input.codigoRespuesta,
                mensajeRespuesta = input.mensajeRespuesta,
                mensajeRespuestaTraducible = input.mensajeRespuestaTraducible,
                estados = ProductiveJobsStatusEntityMapper().transformList(input.estados!!),
                trabajos = ProductiveJobActiveEntityMapper().transformList(input.trabajos!!),
                tarea = null
            )
        }
    }


    override fun transformList(inputList: List<*>): List<ActiveJobsResponseEntity> =
        ArrayList<ActiveJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as ActiveJobsResponse))
            }
        }
}
