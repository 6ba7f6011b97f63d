/*
 * Converts a SendCommentResponse into a SendCommentResponseEntity by copying its three response
 * fields under new names. transformList applies the same conversion to each element in order.
 */
package com.evdenia.smtpm.data.mapper.comments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.comments.SendCommentResponse
import com.evdenia.smtpm.data.model.comments.SendCommentResponseEntity

class SendCommentResponseEntityMapper: Mapper<SendCommentResponse, SendCommentResponseEntity> {

    /**
     * Field-for-field copy with no value changed: codigoRespuesta becomes responseCode,
     * mensajeRespuesta responseMessage, mensajeRespuestaTraducible responseMessageTranlatable.
     */
    override fun transform(input: SendCommentResponse): SendCommentResponseEntity =
        SendCommentResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )

    override fun transformList(inputList: List<SendCommentResponse>): List<SendCommentResponseEntity> =
        ArrayList<SendCommentResponseEntity>().apply {
            inputList.forEach {
                add(transform(it as SendCommentResponse))
            }
        }

}
