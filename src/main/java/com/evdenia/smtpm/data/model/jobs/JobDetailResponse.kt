/*
 * A job detail reply carrying a response code, messages and a nullable job.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobDetailResponse(
	val codigoRespuesta: String = "",
	val mensajeRespuesta: String = "",
	val mensajeRespuestaTraducible: String = "",
	val trabajo: JobDetailJobResponse?
)
