/*
 * Holds the send-answers reply fields, each defaulting to empty when absent.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

data class CheckingDocumentSendAnswersRequestResponse(
    val codigoRespuesta: String = "",
    val mensajeRespuesta: String = "",
    val mensajeRespuestaTraducible: String = ""
)
