/*
 * Wraps a jobs response with its code and messages, and converts it to entities: each job becomes
 * a ProductiveJobEntity, and the wrapper becomes a ProductiveJobsOTResponseEntity holding them in
 * the same order.
 */
package com.evdenia.smtpm.data.model.jobs

data class ProductiveJobsOTResponse(
  val codigoRespuesta: String = "",
  val mensajeRespuesta: String = "",
  val mensajeRespuestaTraducible: String = "",
  val trabajos : List<ProductiveJobOTResponse>
)

//region Mapper extensions

fun ProductiveJobOTResponse.toProductiveJobEntity(): ProductiveJobEntity {
    /**
     * Fields copy one to one; selected and finishAction keep their defaults, false and empty.
     */
    return ProductiveJobEntity(
        idCompany = idEmpresas,
        idSite = idCentros,
        idSerie = serieOT,
        numOT = numOT,
        yearOT = añoOT,
        idJob = numTrabajo,
        description = descripcion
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
