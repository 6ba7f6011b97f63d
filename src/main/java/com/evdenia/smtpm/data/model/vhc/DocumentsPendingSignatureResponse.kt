/*
 * Models a reply listing documents awaiting signature, with Gson mapping the Spanish JSON keys to
 * English property names.
 */
package com.evdenia.smtpm.data.model.vhc

import com.google.gson.annotations.SerializedName

/**
 * Only the translatable message is declared nullable, so it may be absent.
 */
data class DocumentsPendingSignatureResponse (
    @SerializedName("codigoRespuesta")
    val responseCode: String,  // Código Respuesta
    @SerializedName("documentosPendientesFirma")
    val documentsPendingSignature: List<DocumentsPendingSignature>, // Documentos
    @SerializedName("mensajeRespuesta")
    val responseMessage: String, // Mensaje de Respuesta
    @SerializedName("mensajeRespuestaTraducible")
    val responseTranslatableMessage: String?, // Mensaje de respuesta traducible
)
