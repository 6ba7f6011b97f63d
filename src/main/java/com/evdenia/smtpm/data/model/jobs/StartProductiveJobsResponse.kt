/*
 * Holds a start-jobs response, each field defaulting to an empty string.
 */
package com.evdenia.smtpm.data.model.jobs

data class StartProductiveJobsResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)

/**
 * Copies by position, so the entity's nullable message fields get non-null strings here.
 */
fun StartProductiveJobsResponse.toStartProductiveJobsResponseEntity(): StartProductiveJobsResponseEntity =
    StartProductiveJobsResponseEntity(codigoRespuesta, mensajeRespuesta, mensajeRespuestaTraducible)
