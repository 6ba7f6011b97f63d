/*
 * Maps the raw jobs response and its tasks onto the entity types, copying each field one to one
 * and marking every converted job unselected.
 */
package com.evdenia.smtpm.data.model.jobs

fun ImprodutiveJobResponse.toImproductiveJobEntity(): ImproductiveJobEntity {
    return ImproductiveJobEntity(
        idCompany = this.idEmpresas,
        idSite = this.idCentros,
        idImproductiveJob = this.idTarea,
        description = this.descripcion,
        selected = false
    )
}

/**
 * Because tareas is non-null, improductiveJobs is never null on this path, and an empty tareas
 * gives an empty list.
 */
fun ImproductiveJobsResponse.toImproductiveJobsResponseEntity(): ImproductiveJobsResponseEntity {
    return ImproductiveJobsResponseEntity(
        responseCode = this.codigoRespuesta,
        responseMessage = this.mensajeRespuesta,
        responseMessageTranlatable = this.mensajeRespuestaTraducible,
        improductiveJobs = this.tareas.map { it.toImproductiveJobEntity() })
}
