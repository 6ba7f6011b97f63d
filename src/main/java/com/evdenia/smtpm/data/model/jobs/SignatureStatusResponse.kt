/*
 * Carries a Gson-parsed status reply with its per-signature entries and converts it into the
 * mapper layer's SignatureStatus. Gson fills the properties from the Spanish JSON keys, and
 * mapperToSignatureStatus then converts each nested entry and copies every other field across
 * unchanged.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.jobs.SignatureStatus

data class SignatureStatusResponse(

    @SerializedName("codigoRespuesta")
    val responseCode: String,

    @SerializedName("descEstado")
    val descStatus: String,

    @SerializedName("firmasEstados")
    val signaturesStatus: List<SignaturesStatusResponse>,

    @SerializedName("idArchivos")
    val fileId: Int,

    @SerializedName("idDestino")
    val destinationId: String?,

    @SerializedName("idDocumento")
    val documentId: String?,

    @SerializedName("idEstado")
    val statusId: Int,

    @SerializedName("mensajeRespuesta")
    val responseMessage: String,

    @SerializedName("mensajeRespuestaTraducible")
    val translatedResponseMessage: String?,

    @SerializedName("numFirmasPendientes")
    val numberPendingSignatures: Int


){

    fun mapperToSignatureStatus() : SignatureStatus {

        // Each nested entry converts itself, so the resulting list keeps the same order and size
        // as signaturesStatus.
        val signatures = signaturesStatus.map {
           it.mapperToSignaturesStatus()
        }

        // Nullable fields such as destinationId and translatedResponseMessage pass through as
        // null.
        return SignatureStatus(
            responseCode = responseCode,
            descStatus = descStatus,
            signaturesStatus = signatures,
            fileId = fileId,
            destinationId = destinationId,
            documentId = documentId,
            statusId = statusId,
            responseMessage = responseMessage,
            translatedResponseMessage = translatedResponseMessage,
            numberPendingSignatures = numberPendingSignatures

        )
    }
}
