/*
 * Three string fields, each defaulting to empty, matching PostWorkShopOrderResponse.
 */
package com.evdenia.smtpm.data.model.workshoporder

data class PostWorkShopOrderValidateReferenceResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)
