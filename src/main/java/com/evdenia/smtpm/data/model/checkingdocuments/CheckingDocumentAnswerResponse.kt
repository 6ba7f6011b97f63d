/*
 * Plain data holder for an answer: two integer ids plus description, abbreviation, value and
 * comment strings.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

data class CheckingDocumentAnswerResponse(
    val idPreguntasRespuestas: Int,
    val idRespuestasTipos: Int,
    val descripcionRespuesta: String,
    val abreviaturaRespuesta: String,
    val valor: String,
    val comentario: String
)
