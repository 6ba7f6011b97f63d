/*
 * MR-query response; code and messages default to empty, but mRs must be given.
 */
package com.evdenia.smtpm.data.model.workshoporder

data class WorkshopOrderGetMRResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val mRs: List<WorkshopOrderMRResponse>
)
