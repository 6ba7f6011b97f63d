/*
 * Holds one questionnaire question decoded from JSON, with Gson matching each Spanish key to its
 * property, and converts it into the local QuestionnaireLocalQuestions model. The conversion
 * copies plain fields unchanged and hands each nested answer and the icon to their own mappers.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalQuestions

data class QuestionnaireQuestions(
    @SerializedName("idPregunta")
    val idQuestion: Int,
    @SerializedName("descripcionPregunta")
    val description: String,
    @SerializedName("obligatorio")
    val isMandatory: Boolean,
    @SerializedName("permiteRespuestaMultiple")
    val isMultipleChoice: Boolean,
    @SerializedName("respuestasDisponibles")
    val availableAnswers: List<AvailableAnswer>,
    @SerializedName("coordenadas")
    val coordinates: String?,
    @SerializedName("preguntaTipos")
    val typeQuestions: String?,
    @SerializedName("imagen")
    val image: String?,
    @SerializedName("idComponenteMovilTipos")
    val idTypeMobileComponent: String?,
    @SerializedName("iconoMovil")
    val mobileIcon: MobileIcon
){
    /**
     * Arguments are passed by position, so their order must follow the QuestionnaireLocalQuestions
     * constructor; an empty answer list maps to an empty list.
     */
    fun mapperToQuestionnaireLocalQuestions(): QuestionnaireLocalQuestions =
        QuestionnaireLocalQuestions(
            idQuestion,description,isMandatory,isMultipleChoice,availableAnswers.map { it.mapperToAvailableLocalAnswer() }, coordinates, typeQuestions, image,
            idTypeMobileComponent, mobileIcon.mapperToLocalMobileIcon()
        )
}
