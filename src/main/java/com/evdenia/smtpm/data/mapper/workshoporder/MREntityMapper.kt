/*
 * Maps a single MR item from a workshop order response to its entity, carrying over the id and
 * description unchanged.
 */
package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponse
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity

class MREntityMapper : Mapper<WorkshopOrderMRResponse, WorkshopOrderMRResponseEntity> {

    override fun transform(input: WorkshopOrderMRResponse) =
        WorkshopOrderMRResponseEntity(
            mr = input.idMr,
            description = input.descripcion
        )

    /**
     * WorkshopOrderGetMREntityMapper calls this for its nested MR list.
     */
    override fun transformList(inputList: List<WorkshopOrderMRResponse>): List<WorkshopOrderMRResponseEntity> =
        inputList.map { transform(it) }

}
