/*
 * Holds a response whose three fields Gson reads from the codigoRespuesta, mensajeRespuesta and
 * mensajeRespuestaTraducible keys, and converts it into a CommentWithAudioResponseEntity.
 */
package com.evdenia.smtpm.data.model.comments

import com.google.gson.annotations.SerializedName

data class CommentWithAudioResponse(
    @SerializedName("codigoRespuesta")
    val responseCode: String,
    @SerializedName("mensajeRespuesta")
    val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible")
    val responseTranslatableMessage: String?
) {
    /**
     * Copies each field one-to-one, so a null responseTranslatableMessage stays null in the
     * entity.
     */
    fun mapperToCommentWithAudioResponseEntity(): CommentWithAudioResponseEntity =
        CommentWithAudioResponseEntity(
            responseCode = responseCode,
            responseMessage = responseMessage,
            responseTranslatableMessage = responseTranslatableMessage
        )
}
