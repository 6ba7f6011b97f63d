package com.evdenia.smtpm.data.model.jobs

//region Mapper extensions

fun ProductiveJobOTResponse.toProductiveJobEntity(): ProductiveJobEntity {
    return ProductiveJobEntity(
        idEmpresas = idEmpresas,
        idCentros = idCentros,
        serieOT = serieOT,
        numOT = numOT,
        añoOT = añoOT,
        numTrabajo = numTrabajo,
        descripcion = descripcion
    )
}

fun ProductiveJobsOTResponse.toProductiveJobsOTResponseEntity(): ProductiveJobsOTResponseEntity {
    return ProductiveJobsOTResponseEntity(
        responseCode = codigoRespuesta,
        responseMessage = mensajeRespuesta,
        responseMessageTranlatable = mensajeRespuestaTraducible,
        jobs = trabajos.map { it.toProductiveJobEntity() }
    )
}

//endregion
