/*
 * Gson model of a report PDF preview response, with the document as Base64 text under contentB64
 * beside the result code and messages.
 */
package com.evdenia.smtpm.data.model.dashboard

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.LocalGetReportPreviewPDF

data class GetReportPreviewPDF (
    @SerializedName("codigoRespuesta") val responseCode: String,
    @SerializedName("contentB64") val pdfBase64: String?,
    @SerializedName("mensajeRespuesta") val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible") val responseTranslatableMessage: String?,
) {
    /**
     * Maps this model to its local counterpart.
     */
    fun mapperToLocalGetReportPreviewPDF(): LocalGetReportPreviewPDF {
        // Arguments are positional, so their order must match the LocalGetReportPreviewPDF
        // constructor; pdfBase64 and the translatable message may be null.
        return LocalGetReportPreviewPDF(responseCode, pdfBase64, responseMessage, responseTranslatableMessage)
    }
}
