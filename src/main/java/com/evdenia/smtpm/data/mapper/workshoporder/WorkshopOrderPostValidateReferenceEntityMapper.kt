/*
 * Maps the response to a workshop order reference validation request into its entity, keeping only
 * the response code, the message and the translatable message. transformList applies the same copy
 * to every element.
 */
package com.evdenia.smtpm.data.mapper.workshoporder

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponse
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity

class WorkshopOrderPostValidateReferenceEntityMapper :
    Mapper<PostWorkShopOrderValidateReferenceResponse, PostWorkShopOrderValidateReferenceResponseEntity> {
    override fun transform(input: PostWorkShopOrderValidateReferenceResponse): PostWorkShopOrderValidateReferenceResponseEntity {
        // Only the status fields are copied, so callers must judge whether the validation
        // succeeded from responseCode and responseMessage.
        return PostWorkShopOrderValidateReferenceResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<PostWorkShopOrderValidateReferenceResponse>): List<PostWorkShopOrderValidateReferenceResponseEntity> {
        // An empty input gives an empty output.
        return inputList.map { transform(it) }
    }

}
