package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.model.jobs.JobDetailPartRequestResponse
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderEntity

class WorkShopOrderEntityMapper : MapperNull<JobDetailPartRequestResponse, WorkShopOrderEntity> {

    override fun transform(input: JobDetailPartRequestResponse?): WorkShopOrderEntity =
        WorkShopOrderEntity(
            1,
            1,
            idMr = input?.idmr,
            idMrReference = input?.idReferencia,
            reference = input?.referencia,
            units = input?.unidades,
            backgroundColor = input?.colorFondoPeticionMaterial,
            fontColor = input?.colorTextoPeticionMaterial
        )

    override fun transformList(inputList: List<JobDetailPartRequestResponse?>?) =
        inputList?.map { transform(it) }

}
