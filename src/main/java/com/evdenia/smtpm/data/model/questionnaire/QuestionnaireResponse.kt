/*
 * Carries a questionnaire service reply decoded by Gson and converts it, with its job documents,
 * into QuestionnaireLocalResponse.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse

data class QuestionnaireResponse(
    @SerializedName("codigoRespuesta")
    val responseCode: String,
    @SerializedName("mensajeRespuesta")
    val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible")
    val responseTranslatableMessage: String?,
    @SerializedName("trabajosDocumentos")
    val jobsDocument: List<QuestionnaireJobDocument>?
){
    /**
     * An absent job document list stays null instead of becoming empty; each present document goes
     * through its own mapper.
     */
    fun mapperToQuestionnaireLocalResponse(): QuestionnaireLocalResponse =
        QuestionnaireLocalResponse(responseCode,responseMessage,responseTranslatableMessage, jobsDocument?.map { it.mapperToQuestionnaireLocalJobDocument() })
}
