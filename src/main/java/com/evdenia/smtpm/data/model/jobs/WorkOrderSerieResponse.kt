/*
 * Response with a code, two messages and a serie, each defaulting to an empty string.
 */
package com.evdenia.smtpm.data.model.jobs

data class WorkOrderSerieResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val serie: String = ""
)
