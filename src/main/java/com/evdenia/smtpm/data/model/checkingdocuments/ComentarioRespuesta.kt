/*
 * Holds one comment on an answer, with nullable ids from company down to answer.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

/**
 * Every property is a var, and only position and permiteRespuestaMultiple cannot be null.
 */
data class ComentarioRespuesta(
    var idEmpresa: Int?,
    var idCentro: Int?,
    var serieOT: String?,
    var numOT: Int?,
    var añoOT: String?,
    var numTrabajo: Int?,
    var idDocumento: Int?,
    var idCategoria: Int?,
    var idPregunta: Int?,
    var idRespuesta: Int?,
    var tipoRespuesta: Int?,
    var comentario: String?,
    var position: Int,
    var permiteRespuestaMultiple: Boolean

)
