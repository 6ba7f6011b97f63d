/*
 * JvmName makes these top-level mappers callable from Java as LoginResponseKt methods.
 */
@file:JvmName("LoginResponseKt")

package com.evdenia.smtpm.data.model.login

fun EmpleadoResponse.toEmpleadosResponseEntity() = EmpleadoLoginResponseEntity(idEmpleados, nombre, apellido1, apellido2)

/**
 * Each employee is converted one by one, keeping the list order.
 */
fun UsuarioLoginResponse.toUsuarioLoginResponseEntity() = UsuarioLoginResponseEntity(
    idUsuarios = idUsuarios,
    hash = hash,
    empleados = empleados.map { it.toEmpleadosResponseEntity() }
)

/**
 * A null usuario yields a null user; the strings pass through unchanged.
 */
fun LoginResponse.toLoginResponseEntity() = LoginResponseEntity(
    user = usuario?.toUsuarioLoginResponseEntity(),
    responseCode = codigoRespuesta,
    message = mensajeRespuesta,
    translatableResponse = mensajeRespuestaTraducible
)
