/*
 * Holds a login reply: a user id, a hash and a list of employees.
 */
package com.evdenia.smtpm.data.model.login

data class UsuarioLoginResponse(
    val idUsuarios: Int,
    val hash: String = "",
    val empleados: List<EmpleadoResponse>
)
