/*
 * Mutable request body with ids, a hash, the OT series, number and year, and the comment text.
 */
package com.evdenia.smtpm.data.model.comments

class SendCommentRequest(
    var idUsuario: Int, var idEmpleado: Int, var hash: String,
    var idEmpresa: Int, var idCentro: Int, var serieOT: String,
    var numOT: Int, var añoOT: String,
    var comentario: String)
