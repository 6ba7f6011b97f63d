package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity

class ImproductiveJobsEntityMapper: Mapper {

    override fun transform(o: Any?): ImproductiveJobsResponseEntity =
        transform(o as ImproductiveJobsResponse)


    fun transform(input: ImproductiveJobsResponse): ImproductiveJobsResponseEntity =
        ImproductiveJobsResponseEntity(
            codigoRespuesta = input.codigoRespuesta,
            mensajeRespuesta = input.mensajeRespuesta,
            mensajeRespuestaTraducible = input.mensajeRespuestaTraducible,
            tareas = ImproductiveJobEntityMapper().transformList(input.tareas)
        )

    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<ImproductiveJobsResponseEntity>().apply {
            for (response in inputList) {
                add(transform(response as ImproductiveJobsResponse))
            }
        }
}
