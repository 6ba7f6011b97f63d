/*
 * Mutable request carrying four integer ids and a hash string.
 */
package com.evdenia.smtpm.data.model.jobs

class StopJobRequest(
    var idUsuario: Int,
    var idEmpleado: Int,
    var idEmpresa: Int,
    var idCentro: Int,
    var hash: String
)
