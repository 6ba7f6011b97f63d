/*
 * Turns a login response into its entity form. It always copies the response code and both
 * messages. When a user is present it also copies the user's id and hash, and it converts each
 * employee through transformEmpleado via transformListEmpleado. transformList runs transform on
 * each element in order.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.login.EmpleadoLoginResponseEntity
import com.evdenia.smtpm.data.model.login.EmpleadoResponse
import com.evdenia.smtpm.data.model.login.LoginResponse
import com.evdenia.smtpm.data.model.login.LoginResponseEntity
import com.evdenia.smtpm.data.model.login.UsuarioLoginResponseEntity

class LoginResponseEntityMapper : Mapper<LoginResponse, LoginResponseEntity> {
    override fun transform(input: LoginResponse): LoginResponseEntity {
        // This is the only branch that reads usuario, so its fields are touched only when it is
        // non-null.
        return if (input.usuario != null) {
            LoginResponseEntity(
                UsuarioLoginResponseEntity(
                    input.usuario.idUsuarios,
                    input.usuario.hash,
                    transformListEmpleado(input.usuario.empleados)
                ),
                input.codigoRespuesta,
                input.mensajeRespuesta,
                input.mensajeRespuestaTraducible
            )
        } else {
            // With no user, the entity gets null in the user slot but still carries the code and
            // messages.
            LoginResponseEntity(
                null,
                input.codigoRespuesta,
                input.mensajeRespuesta,
                input.mensajeRespuestaTraducible
            )
        }
    }

    override fun transformList(inputList: List<LoginResponse>): List<LoginResponseEntity> =
        inputList.map { transform(it) }

    /**
     * Order is kept, so an empty list gives an empty list.
     */
    fun transformListEmpleado(inputList: List<EmpleadoResponse>): List<EmpleadoLoginResponseEntity> =
        inputList.map { transformEmpleado(it) }

    /**
     * Copies the id, nombre, apellido1 and apellido2 straight across, with no checks or changes.
     */
    fun transformEmpleado(input: EmpleadoResponse): EmpleadoLoginResponseEntity {
        return EmpleadoLoginResponseEntity(
            input.idEmpleados,
            input.nombre,
            input.apellido1,
            input.apellido2
        )
    }
}
