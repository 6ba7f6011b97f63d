package com.evdenia.smtpm.data.model.jobs

import java.text.SimpleDateFormat

fun AssignedJobResponse.toAssignedJobEntity(): ProductiveJobAsssignedEntity {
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
