/*
 * Gson model of one report entry from the server, naming the report, its type, document, company
 * and site, plus a viewer URL; mapperToReportEntity copies it into a ReportEntity.
 */
package com.evdenia.smtpm.data.model.dashboard

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.jobs.ReportEntity

data class Report(
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("ejemplarId") val exemplaryId: String?,
        @SerializedName("ejemplarText") val exemplaryText: String,
        @SerializedName("idCentros") val idSites: Int,
        @SerializedName("idDocumentos") val idDocuments: String,
        @SerializedName("idEmpresas") val companyId: Int,
        @SerializedName("idInformeTipos") val reportTypeId: String,
        @SerializedName("idInformes") val reportId: Int,
        @SerializedName("nombreAbreviado") val abbreviationName: String,
        @SerializedName("objectPk") val objectPk: String,
        @SerializedName("objectType") val objectType: String,
        @SerializedName("urlViewer") val urlViewer: String
) {
    fun mapperToReportEntity(): ReportEntity {
        // Arguments are positional, so they must keep ReportEntity's constructor order; swapping
        // two of the same type, such as idSites and companyId (both Int), would still compile but
        // store wrong values.
        return ReportEntity(displayName, exemplaryId, exemplaryText, idSites, idDocuments, companyId, reportTypeId,
                reportId, abbreviationName, objectPk, objectType, urlViewer)
    }
}
