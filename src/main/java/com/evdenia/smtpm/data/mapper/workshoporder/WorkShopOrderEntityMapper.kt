/*
 * Builds workshop order rows from job part request data, copying the id, reference, description,
 * quantity and display colours while accepting null input at both the item and the list level.
 */
package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.model.jobs.JobDetailPartRequestResponse
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderEntity

class WorkShopOrderEntityMapper : MapperNull<JobDetailPartRequestResponse?, WorkShopOrderEntity> {

    /**
     * A null input still yields an entity: the two leading positional values are fixed and every
     * named field becomes null.
     */
    override fun transform(input: JobDetailPartRequestResponse?): WorkShopOrderEntity =
        WorkShopOrderEntity(
            1,
            1,
            idPB = input?.idmr,
            idReference = input?.idReferencia,
            description = input?.referencia,
            quantity = input?.unidades,
            backgroundColor = input?.colorFondoPeticionMaterial,
            textColor = input?.colorTextoPeticionMaterial
        )

    override fun transformList(inputList: List<JobDetailPartRequestResponse?>?) =
        inputList?.map { transform(it) }

}
