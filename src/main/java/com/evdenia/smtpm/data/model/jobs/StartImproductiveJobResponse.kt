/*
 * Holds a reply with three strings that default to empty.
 */
package com.evdenia.smtpm.data.model.jobs

data class StartImproductiveJobResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)

/**
 * The arguments are passed by position, so their order must match the entity constructor's.
 */
fun StartImproductiveJobResponse.toStartImproductiveJobResponseEntity(): StartImproductiveJobResponseEntity =
    StartImproductiveJobResponseEntity(codigoRespuesta, mensajeRespuesta, mensajeRespuestaTraducible)
