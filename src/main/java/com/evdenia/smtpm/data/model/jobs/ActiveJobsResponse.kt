/*
 * Carries a jobs reply as received: result code, messages, one task, and lists of jobs and
 * statuses.
 */
package com.evdenia.smtpm.data.model.jobs

/**
 * Only the three text fields have defaults, all empty strings; the task and both lists may be
 * null.
 */
data class ActiveJobsResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val tarea: ImprodutiveJobResponse?,
    val trabajos: List<ProductiveJobActiveResponse>?,
    val estados: List<ProductiveJobStatusResponse>?


)
