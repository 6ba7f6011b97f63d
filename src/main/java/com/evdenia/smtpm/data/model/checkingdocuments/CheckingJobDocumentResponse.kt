/*
 * Holds one job-document record read from JSON, with Gson mapping each Spanish key onto a property
 * and parsing the nested document into its own response object.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import com.google.gson.annotations.SerializedName

/**
 * Only employeeId and isMandatoryFillDocument are declared nullable, but Gson can still leave any
 * property null when its key is missing.
 */
data class CheckingJobDocumentResponse(
    @SerializedName("idEmpresas") val companyId: Int,
    @SerializedName("idCentros") val siteId: Int,
    @SerializedName("serieOT") val otSeries: String,
    @SerializedName("numOT") val otNum: Int,
    @SerializedName("añoOT") val otDate: String,
    @SerializedName("numTrabajo") val workNum: Int,
    @SerializedName("observaciones") val observations: String,
    @SerializedName("documento") val document: CheckingDocumentResponse,
    @SerializedName("idEmpleado") val employeeId: Int?,
    @SerializedName("obligatorioCubrirDocumento") val isMandatoryFillDocument: Boolean?
)
