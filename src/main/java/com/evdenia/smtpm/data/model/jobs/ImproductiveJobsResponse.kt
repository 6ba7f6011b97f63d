/*
 * Holds a raw jobs response: status code, messages and its task list.
 */
package com.evdenia.smtpm.data.model.jobs

data class ImproductiveJobsResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val tareas: List<ImprodutiveJobResponse>
)
