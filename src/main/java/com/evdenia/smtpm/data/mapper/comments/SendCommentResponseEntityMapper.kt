package com.evdenia.smtpm.data.mapper.comments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.comments.SendCommentResponse
import com.evdenia.smtpm.data.model.comments.SendCommentResponseEntity

class SendCommentResponseEntityMapper: Mapper {

    override fun transform(o: Any?): SendCommentResponseEntity =
        transform(o as SendCommentResponse)

    fun transform(input: SendCommentResponse): SendCommentResponseEntity =
        SendCommentResponseEntity(
            codigoRespuesta = input.codigoRespuesta,
            mensajeRespuesta = input.mensajeRespuesta,
            mensajeRespuestaTraducible = input.mensajeRespuestaTraducible
        )

    override fun transformList(inputList: List<*>): List<SendCommentResponseEntity> =
        ArrayList<SendCommentResponseEntity>().apply {
            inputList.forEach {
                add(transform(it as SendCommentResponse))
            }
        }

}
