/*
 * Describes one assigned job in its response form: work-order and task identifiers, planned hours,
 * vehicle plate and VIN, plus an optional start timestamp, notes and comments.
 */
package com.evdenia.smtpm.data.model.jobs

data class AssignedJobResponse(
    val idEmpresas: Int,
    val idCentros: Int,
    val serieOT: String = "",
    val numOT: Int,
    val añoOT: String = "",
    val numTrabajo: Int,
    val descripcion: String = "",
    val horasAsignadasPrevistas: Double,
    val idManoObraTipos: Int,
    val matricula: String,
    val vin: String,
    val idTareaAsignada: Int?,
    val idTareaAsignadaDet: Int?,
    val fechaInicio: String?,
    val observacionesOT: String?,
    val observacionesTrabajo: String?,
    val comentarios: List<Comments>?
)
