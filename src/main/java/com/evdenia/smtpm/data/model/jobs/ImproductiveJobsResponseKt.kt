package com.evdenia.smtpm.data.model.jobs

fun ImprodutiveJobResponse.toImproductiveJobEntity(): ImproductiveJobEntity {
    return ImproductiveJobEntity(
        idCompany = this.idEmpresas,
        idCenter = this.idCentros,
        idJob = this.idTarea,
        jobDescription = this.descripcion,
        selected = false
    )
}

fun ImproductiveJobsResponse.toImproductiveJobsResponseEntity(): ImproductiveJobsResponseEntity {
    return ImproductiveJobsResponseEntity(
        responseCode = this.codigoRespuesta,
        responseMessage = this.mensajeRespuesta,
        responseMessageTranlatable = this.mensajeRespuestaTraducible,
        improductiveJobs = this.tareas.map { it.toImproductiveJobEntity() })
}
