/*
 * Gson wrapper for the signable reports call: a result code, its messages and the list of Report
 * entries, each of which mapperToReportEntity can convert.
 */
package com.evdenia.smtpm.data.model.dashboard

import com.google.gson.annotations.SerializedName

data class SignableReportsResponse (
        @SerializedName("codigoRespuesta") val responseCode: String,
        @SerializedName("mensajeRespuesta") val responseMessage: String,
        @SerializedName("mensajeRespuestaTraducible") val responseMessageTranslatable: String?,
        @SerializedName("reports") val reports: ArrayList<Report>,
)
