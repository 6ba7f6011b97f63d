/*
 * Response whose code and messages default to empty, plus a required labour type list.
 */
package com.evdenia.smtpm.data.model.labour

data class LabourTypeResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = "",
    val tiposManoObra: List<LabourTypeLabourResponse>
)
