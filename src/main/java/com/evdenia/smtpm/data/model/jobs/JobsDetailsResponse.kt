/*
 * Top-level job-details JSON response: result code, messages and the nested work order.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobsDetailsResponse(
    val codigoRespuesta: String ="",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val ordenTrabajo: JobDetailsWorkShopOrder
)
