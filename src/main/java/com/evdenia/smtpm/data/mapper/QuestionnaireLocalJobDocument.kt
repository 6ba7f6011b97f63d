/*
 * Holds one job's questionnaire document as a Parcelable value and turns it into the
 * QuestionnaireJobDocument model, copying the scalar fields and handing the nested document to its
 * own mapper.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcelable
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireJobDocument
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireLocalJobDocument (
    val idCompany: Int,
    val idSites: Int,
    val seriesOT: String,
    val numOT: Int,
    val yearOT: String,
    val numJob: Int,
    val observations: String?,
    val document: QuestionnaireLocalDocument,
    val idEmployee: Int,
    val isMandatoryCoverDocument: Boolean
) : Parcelable {

    fun mapperToQuestionnaireJobDocument() : QuestionnaireJobDocument{
        // Arguments are positional, so their order must match the constructor; same-typed
        // neighbours such as idCompany and idSites would swap silently.
        return QuestionnaireJobDocument(
            idCompany,
            idSites,
            seriesOT,
            numOT,
            yearOT,
            numJob,
            observations,
            document.mapperToQuestionnaireDocument(),
            idEmployee,
            isMandatoryCoverDocument
        )
    }

}
