package com.evdenia.smtpm.data.model.vhc

import com.google.gson.annotations.SerializedName

/**
 * Only the translatable message is declared nullable; the list, code and message are expected
 * present.
 */
data class CriticalityLevelResponse(
    @SerializedName("gradosAveria")
    val criticalityLevel: List<CriticalityLevel>,
    @SerializedName("codigoRespuesta")
    val responseCode: String, // Código de Respuesta
    @SerializedName("mensajeRespuesta")
    val responseMessage: String, // Mensaje de respuesta
    @SerializedName("mensajeRespuestaTraducible")
    val responseTranslatableMessage: String?, // Mensaje de respuesta traducible
)
