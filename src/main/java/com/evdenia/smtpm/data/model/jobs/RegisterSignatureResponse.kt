/*
 * Gson reads the register-signature reply into this class by the JSON keys named in its
 * SerializedName annotations.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.jobs.RegisterSignature

data class RegisterSignatureResponse(
    @SerializedName("codigoRespuesta") val responseCode: String,
    @SerializedName("des") val des: String?,
    @SerializedName("doc") val doc: String?,
    @SerializedName("idArchivosPendiente") val pendingFileId: Int?,
    @SerializedName("mensajeRespuesta") val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible") val translatableMessage: String?,
    @SerializedName("urlDocumentoPendienteFirma") val urlDocumentPendingSignature: String?,
) {
    /**
     * Keeps only the document fields and the pending file id, dropping the response code and
     * messages; null values pass through unchanged.
     */
    fun mapperToRegisterSignature() =
        RegisterSignature(des, doc, pendingFileId, urlDocumentPendingSignature)
}
