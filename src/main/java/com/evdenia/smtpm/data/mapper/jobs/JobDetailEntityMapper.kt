/*
 * Wraps a nullable JobDetailResponse into a JobDetailResponseEntity. It copies the response fields
 * and delegates trabajo to JobDetailJobEntityMapper, and nulls are allowed at every level.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.model.jobs.JobDetailResponse
import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity

class JobDetailEntityMapper : MapperNull<JobDetailResponse?, JobDetailResponseEntity> {

    /**
     * A null input still yields an entity. Its response fields are null, and job is whatever
     * JobDetailJobEntityMapper builds from null.
     */
    override fun transform(input: JobDetailResponse?): JobDetailResponseEntity =
        JobDetailResponseEntity(
            responseCode = input?.codigoRespuesta,
            responseMessage = input?.mensajeRespuesta,
            responseMessageTranlatable = input?.mensajeRespuestaTraducible,
            job = JobDetailJobEntityMapper().transform(input?.trabajo)
        )

    /**
     * A null list returns null and an empty list returns an empty ArrayList. Null elements are
     * passed to transform, which turns each into an entity with null fields.
     */
    override fun transformList(inputList: List<JobDetailResponse?>?): List<JobDetailResponseEntity>? =
        inputList?.let {
            ArrayList<JobDetailResponseEntity>().apply {
                it.forEach { response ->
                    add(transform(response as JobDetailResponse?))
                }
            }
        }
}
