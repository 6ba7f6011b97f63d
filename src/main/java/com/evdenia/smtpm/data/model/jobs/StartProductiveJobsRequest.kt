/*
 * Mutable request with user and employee ids, job id lists held as strings, and a hash.
 */
package com.evdenia.smtpm.data.model.jobs

class StartProductiveJobsRequest(
    var idUsuario: Int,
    var idEmpleado: Int,
    var listaIdsTrabajos: String,
    var idManoObraTipos: Int?,
    var listaIdsTrabajosFinalizar: String?,
    var hash: String
)
