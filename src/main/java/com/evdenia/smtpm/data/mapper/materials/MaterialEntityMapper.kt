/*
 * Turns job-detail material responses into MaterialEntity objects, with one list variant that also
 * accepts a null list.
 */
package com.evdenia.smtpm.data.mapper.materials

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobDetailMaterialResponse
import com.evdenia.smtpm.data.model.materials.MaterialEntity

class MaterialEntityMapper : Mapper<JobDetailMaterialResponse, MaterialEntity> {
    override fun transform(input: JobDetailMaterialResponse): MaterialEntity {
        return MaterialEntity(
            idCompany = 1,
            idSite = 1,
            idPB = input.idmr,
            idReference = input.idReferencia,
            description = input.referencia,
            quantity = input.unidades
        )
    }

    override fun transformList(inputList: List<JobDetailMaterialResponse>) = inputList.map { transform(it) }

    /**
     * A null list gives an empty list, so callers need no null check; a non-null list is mapped
     * item by item, as in transformList.
     */
    fun transformListOfEmpty(inputList: List<JobDetailMaterialResponse>?) =
        inputList?.map { transform(it) } ?: emptyList()
}
