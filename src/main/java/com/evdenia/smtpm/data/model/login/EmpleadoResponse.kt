/*
 * Employee as received in a login reply; missing names default to empty strings.
 */
package com.evdenia.smtpm.data.model.login

data class EmpleadoResponse(
    val idEmpleados: Int,
    val nombre: String = "",
    val apellido1: String = "",
    val apellido2: String = ""
)
