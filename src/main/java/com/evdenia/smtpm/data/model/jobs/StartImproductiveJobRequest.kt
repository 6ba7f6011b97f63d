/*
 * Groups mutable numeric IDs and three strings, including a hash, as one request's fields.
 */
package com.evdenia.smtpm.data.model.jobs

class StartImproductiveJobRequest(
    var idUsuario: Int,
    var idEmpleado: Int,
    var idEmpresa: Int,
    var idCentro: Int,
    var idTareaImproductiva: String,
    var listaIdsTrabajosFinalizar: String,
    var hash: String
)
