/*
 * Holds one questionnaire question as a Parcelable value and turns it into QuestionnaireQuestions,
 * converting the nested answers and icon through their own mappers before building the result.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcelable
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireQuestions
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireLocalQuestions (
    val idQuestion : Int,
    val description: String,
    val isMandatory: Boolean,
    val isMultipleChoice: Boolean,

    val availableAnswers: List<AvailableLocalAnswer>,

    val coordinates : String?,
    val typeQuestions: String?,
    val image: String?,
    val idTypeMobileComponent: String?,
    val mobileIcon: LocalMobileIcon
) : Parcelable {

    fun mapperToQuestionnaireQuestions() : QuestionnaireQuestions{
        // map keeps the answer order and gives an empty list when there are no answers.
        val auxAvailableAnswers = availableAnswers.map {
            it.mapperToAvailableAnswer()
        }

        val auxMobileIcon = mobileIcon.mapperToMobileIcon()

        // Positional order must match the constructor; the four adjacent nullable Strings would
        // swap without a type error.
        return QuestionnaireQuestions(
            idQuestion,
            description,
            isMandatory,
            isMultipleChoice,
            auxAvailableAnswers,
            coordinates,
            typeQuestions,
            image,
            idTypeMobileComponent,
            auxMobileIcon
        )
    }

}
