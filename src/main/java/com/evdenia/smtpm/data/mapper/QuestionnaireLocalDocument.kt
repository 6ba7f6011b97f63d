/*
 * Parcelable questionnaire document. mapperToQuestionnaireDocument converts each category, which
 * in turn converts its questions, and returns a QuestionnaireDocument tree.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcelable
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireDocument
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireLocalDocument(
    val idDocument: Int,
    val description: String,
    val category: List<QuestionnaireLocalCategory>,
    val idDocumentType: Int
) : Parcelable {
    /**
     * The id, description and document type are copied unchanged, and the category order is kept.
     */
    fun mapperToQuestionnaireDocument(): QuestionnaireDocument {
        return QuestionnaireDocument(
            idDocument,
            description,
            category.map { e -> e.mapperToQuestionnaireCategory() },
            idDocumentType
        )
    }
}
