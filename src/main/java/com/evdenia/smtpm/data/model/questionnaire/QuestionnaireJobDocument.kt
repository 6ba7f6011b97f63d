/*
 * Holds a questionnaire assigned to one job, parsed from JSON by Gson: company, site, work-order
 * series, number and year, job number, employee, notes and the nested document. Its mapper builds
 * the local job-document type, converting the document through the document, category and question
 * mappers.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument

data class QuestionnaireJobDocument(
    @SerializedName("idEmpresas") val idCompany: Int,
    @SerializedName("idCentros") val idSites: Int,
    @SerializedName("serieOT") val seriesOT: String,
    @SerializedName("numOT") val numOT: Int,
    @SerializedName("añoOT") val yearOT: String,
    @SerializedName("numTrabajo") val numJob: Int,
    @SerializedName("observaciones") val observations: String?,
    @SerializedName("documento") val document: QuestionnaireDocument,
    @SerializedName("idEmpleado") val idEmployee: Int,
    @SerializedName("obligatorioCubrirDocumento") val isMandatoryCoverDocument: Boolean
) {

    fun mapperToQuestionnaireLocalJobDocument() = QuestionnaireLocalJobDocument(
        idCompany,
        idSites,
        seriesOT,
        numOT,
        yearOT,
        numJob,
        observations,
        document.mapperToQuestionnaireLocalDocument(),
        idEmployee,
        isMandatoryCoverDocument
    )

}
