package com.evdenia.smtpm.data.mapper.materials

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobDetailMaterialResponse
import com.evdenia.smtpm.data.model.materials.MaterialEntity

class MaterialEntityMapper : Mapper<JobDetailMaterialResponse, MaterialEntity> {
    override fun transform(input: JobDetailMaterialResponse): MaterialEntity {
        return MaterialEntity(
            idJobLocal = 1,
            idJobDetailLocal = 1,
            idMaterialsOrder = input.idmr,
            idReferenceType = input.idReferencia,
            reference = input.referencia,
            units = input.unidades
        )
    }

    override fun transformList(inputList: List<JobDetailMaterialResponse>) = inputList.map { transform(it) }

    fun transformListOfEmpty(inputList: List<JobDetailMaterialResponse>?) =
        inputList?.map { transform(it) } ?: emptyList()
}
