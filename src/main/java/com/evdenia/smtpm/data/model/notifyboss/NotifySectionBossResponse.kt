/*
 * Immutable reply with three strings that default to empty and a flag that has no default.
 */
package com.evdenia.smtpm.data.model.notifyboss

data class NotifySectionBossResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val mostrarMensaje: Boolean
)
