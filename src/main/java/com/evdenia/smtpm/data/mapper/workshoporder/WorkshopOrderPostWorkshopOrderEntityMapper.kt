/*
 * Maps the response to a workshop order submission into its entity by copying the response code,
 * message and translatable message. transformList does the same for each element.
 */
package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderResponse
import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity

class WorkshopOrderPostWorkshopOrderEntityMapper :
    Mapper<PostWorkShopOrderResponse, PostWorkshopOrderResponseEntity> {
    override fun transform(input: PostWorkShopOrderResponse): PostWorkshopOrderResponseEntity {
        // The entity carries only status fields, so the result of the submission is read from
        // responseCode.
        return PostWorkshopOrderResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<PostWorkShopOrderResponse>): List<PostWorkshopOrderResponseEntity> {
        // Order and size match the input.
        return inputList.map { transform(it) }
    }

}
