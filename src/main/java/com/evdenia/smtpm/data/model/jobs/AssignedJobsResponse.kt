/*
 * Wraps assigned jobs with a free sign-in flag, a response code and messages. It maps both levels
 * into entity objects, converting each job in turn and parsing its start date.
 */
package com.evdenia.smtpm.data.model.jobs

import java.text.SimpleDateFormat

data class AssignedJobsResponse (
    val fichajeLibre: Boolean = false,
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val trabajos: List<AssignedJobResponse>
)

fun AssignedJobResponse.toAssignedJobEntity(): ProductiveJobAsssignedEntity {
    /**
     * The tenth argument is always false. fechaInicio is parsed with pattern yyyy-MM-dd'T'HH:mm:ss
     * in the default time zone, and null stays null. Text whose start does not match throws
     * ParseException, while trailing extra text is ignored.
     */
    return ProductiveJobAsssignedEntity(
        idEmpresas, idCentros, serieOT, numOT, añoOT, numTrabajo, descripcion, horasAsignadasPrevistas,
        idManoObraTipos, false, matricula, vin, idTareaAsignada, idTareaAsignadaDet,
        fechaInicio?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it) }, observacionesOT,
        observacionesTrabajo, comentarios?.map { comentario -> comentario.mapperToCommentsEntity() }
    )
}

fun AssignedJobsResponse.toAssignedJobsResponseEntity(): AssignedJobsResponseEntity =
    AssignedJobsResponseEntity(
        fichajeLibre, codigoRespuesta, mensajeRespuesta, mensajeRespuestaTraducible,
        trabajos.map { it.toAssignedJobEntity() }
    )
