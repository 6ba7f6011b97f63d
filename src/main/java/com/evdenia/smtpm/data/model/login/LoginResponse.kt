/*
 * Raw login reply holding an optional user plus a response code and messages, each blank by
 * default.
 */
package com.evdenia.smtpm.data.model.login

data class LoginResponse(
    val usuario: UsuarioLoginResponse?,
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)
