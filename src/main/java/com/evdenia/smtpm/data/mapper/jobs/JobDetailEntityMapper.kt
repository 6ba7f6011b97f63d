package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.model.jobs.JobDetailResponse
import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity

class JobDetailEntityMapper : MapperNull {

    override fun transform(o: Any?): JobDetailResponseEntity? = transform(o as JobDetailResponse?)

    fun transform(input: JobDetailResponse?): JobDetailResponseEntity =
        JobDetailResponseEntity(
            codigoRespuesta = input?.codigoRespuesta,
            mensajeRespuesta = input?.mensajeRespuesta,
            mensajeRespuestaTraducible = input?.mensajeRespuestaTraducible,
            trabajo = JobDetailJobEntityMapper().transform(input?.trabajo)
        )

    override fun transformList(inputList: List<*>?): List<*>? =
        inputList?.let {
            ArrayList<JobDetailResponseEntity>().apply {
                it.forEach { response ->
                    add(transform(response as JobDetailResponse?))
                }
            }
        }
}
