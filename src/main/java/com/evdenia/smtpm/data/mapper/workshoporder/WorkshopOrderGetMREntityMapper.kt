/*
 * Converts the MR lookup response for a workshop order into its entity, copying the status fields
 * and handing the nested MR list to MREntityMapper.
 */
package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderGetMRResponse

class WorkshopOrderGetMREntityMapper : Mapper<WorkshopOrderGetMRResponse, WorkShopOrderGetMRResponseEntity> {

    override fun transform(input: WorkshopOrderGetMRResponse): WorkShopOrderGetMRResponseEntity {
        // A new MREntityMapper is created on each call; it keeps no state, so sharing one instance
        // would not change the result.
        return WorkShopOrderGetMRResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            mrs = MREntityMapper().transformList(input.mRs)
        )
    }

    override fun transformList(inputList: List<WorkshopOrderGetMRResponse>): List<WorkShopOrderGetMRResponseEntity> {
        // Each response is converted on its own, so list order is kept.
        return inputList.map { transform(it) }
    }

}
