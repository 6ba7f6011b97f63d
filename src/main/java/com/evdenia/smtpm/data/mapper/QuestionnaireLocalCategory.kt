/*
 * Parcelable questionnaire category holding its questions and a parent category id that may be
 * null. mapperToQuestionnaireCategory builds a QuestionnaireCategory and turns each question into
 * its model form with that question's own mapper.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcelable
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireLocalCategory(
    val idCategory: Int,
    val description: String,
    val idCategoryParent: Int?,
    val questions: List<QuestionnaireLocalQuestions>,
    val imageCategory: Boolean,
    val imageUrl: String,
    val typeCategory: String
) : Parcelable {
    /**
     * Scalar fields are copied unchanged and the question list keeps its order.
     */
    fun mapperToQuestionnaireCategory(): QuestionnaireCategory {
        return QuestionnaireCategory(
            idCategory,
            description,
            idCategoryParent,
            questions.map { e -> e.mapperToQuestionnaireQuestions() },
            imageCategory,
            imageUrl,
            typeCategory
        )
    }
}
