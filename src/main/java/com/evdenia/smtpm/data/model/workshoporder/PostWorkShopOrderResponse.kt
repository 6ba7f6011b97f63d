/*
 * Three string fields that each default to empty when omitted.
 */
package com.evdenia.smtpm.data.model.workshoporder

data class PostWorkShopOrderResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)
