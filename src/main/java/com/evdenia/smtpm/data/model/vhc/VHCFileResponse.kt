package com.evdenia.smtpm.data.model.vhc

/**
 * Three response strings with defaults, so the class also gets a no-argument constructor.
 */
data class VHCFileResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
)
