package com.evdenia.smtpm.data.model.vhc

/**
 * vhc may be null. The string defaults apply only when Kotlin callers omit those arguments.
 */
data class GenerateVHCResponse (
    val codigoRespuesta: String = "", //codigo para validar el exito en las respuestas
    val mensajeRespuesta: String = "", //mensaje del codigo de respuesta
    val mensajeRespuestaTraducible: String = "",
    val vhc: VHCResponse?
)
