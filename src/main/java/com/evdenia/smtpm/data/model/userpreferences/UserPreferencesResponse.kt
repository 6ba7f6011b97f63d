/*
 * Holds an optional user plus a response code and two messages, all defaulting to empty strings.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class UserPreferencesResponse(
    val usuario: UserResponse?,
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)
