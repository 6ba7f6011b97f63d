/*
 * Converts a quotation-order post response into its entity form, keeping only the response code,
 * the message and the translatable message.
 */
package com.evdenia.smtpm.data.mapper.quotationorder

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponse
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponseEntity

class PostQuotationOrderEntityMapper : Mapper<PostQuotationOrderResponse, PostQuotationOrderResponseEntity> {
    override fun transform(input: PostQuotationOrderResponse): PostQuotationOrderResponseEntity {
        // Only the three status fields are copied; the entity has no other content to fill from
        // the response.
        return PostQuotationOrderResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )
    }

    /**
     * Each element is mapped with transform in order, and an empty list gives an empty list.
     */
    override fun transformList(inputList: List<PostQuotationOrderResponse>)
            = inputList.map { transform(it) }
}
