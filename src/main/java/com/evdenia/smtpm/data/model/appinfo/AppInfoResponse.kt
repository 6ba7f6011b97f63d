/*
 * Holds the fields of an app info reply as non-null strings, each defaulting to empty.
 */
package com.evdenia.smtpm.data.model.appinfo

data class AppInfoResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val version: String = "",
    val urlDescarga: String = "",
)
