/*
 * Holds the server's reply to a questionnaire submission, parsed from JSON by Gson, and passes its
 * code and messages into the local response type.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnairePostLocalResponse

data class QuestionnairePostResponse(
    @SerializedName("codigoRespuesta") val responseCode: String,
    @SerializedName("mensajeRespuesta") val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible") val responseTranslatableMessage: String?
) {
    /**
     * Named arguments tie each value to its parameter whatever the declaration order.
     */
    fun mapperToQuestionnairePostLocalResponse() = QuestionnairePostLocalResponse(
        responseCode = responseCode,
        responseMessage = responseMessage,
        responseTranslatableMessage = responseTranslatableMessage
    )
}
