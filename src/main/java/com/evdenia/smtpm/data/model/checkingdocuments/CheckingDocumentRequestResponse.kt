/*
 * Top-level reply to a document check request. @SerializedName lets Gson map the Spanish JSON keys
 * onto the English property names. The three message fields default to empty strings when the
 * class is built in Kotlin.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import com.google.gson.annotations.SerializedName

data class CheckingDocumentRequestResponse(
    @SerializedName("codigoRespuesta") val responseCode:String= "",
    @SerializedName("mensajeRespuesta") val responseMessage:String="",
    @SerializedName("mensajeRespuestaTraducible")val responseTranslatableMessage:String="",
    @SerializedName("trabajosDocumentos")val workDocuments:List<CheckingJobDocumentResponse>
)
