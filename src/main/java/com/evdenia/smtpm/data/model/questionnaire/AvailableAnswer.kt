/*
 * Gson-mapped answer option whose JSON keys are given by SerializedName, and which converts itself
 * field by field into the local AvailableLocalAnswer model.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer

data class AvailableAnswer(
    @SerializedName("idPreguntasRespuestas")
    val idAvailableAnswer: Int,
    @SerializedName("idRespuestasTipos")
    val idAnswerType: Int?,
    @SerializedName("descripcionRespuesta")
    val answerDescription: String?,
    @SerializedName("abreviaturaRespuesta")
    val answerAbbreviation: String?,
    @SerializedName("valor")
    val value: String,
    @SerializedName("comentario")
    val comment: String
) {
    /**
     * Copies all six fields unchanged into a new AvailableLocalAnswer, so a field added here must
     * be added there too. Gson can still leave value or comment null despite their non-null types.
     */
    fun mapperToAvailableLocalAnswer(): AvailableLocalAnswer {
        return AvailableLocalAnswer(
            idAvailableAnswer = idAvailableAnswer,
            idAnswerType = idAnswerType,
            answerDescription = answerDescription,
            answerAbbreviation = answerAbbreviation,
            value = value,
            comment = comment
        )
    }
}
