package com.evdenia.smtpm.data.model.jobs

data class AssignedJobsResponse (
    val fichajeLibre: Boolean = false,
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val trabajos: List<AssignedJobResponse>
)
