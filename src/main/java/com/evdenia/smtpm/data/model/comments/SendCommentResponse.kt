package com.evdenia.smtpm.data.model.comments

/**
 * Datos de respuesta del servicio al enviar un comentario
 * @constructor Crear una respuesta
 * @param codigoRespuesta String, código de respuesta.
 * @param mensajeRespuesta String, mensaje de respuesta.
 * @param mensajeRespuestaTraducible String, mensaje de respuesta traducible.
 *
 */
data class SendCommentResponse (

    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String ="",
)
