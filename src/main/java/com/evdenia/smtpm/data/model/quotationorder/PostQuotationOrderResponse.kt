package com.evdenia.smtpm.data.model.quotationorder

/**
 * Every field defaults to an empty string, so a no-argument instance can be built.
 */
data class PostQuotationOrderResponse (
    val codigoRespuesta: String = "", //Api code
    val mensajeRespuesta: String = "", //Server message
    val mensajeRespuestaTraducible: String = ""    //User message
)
