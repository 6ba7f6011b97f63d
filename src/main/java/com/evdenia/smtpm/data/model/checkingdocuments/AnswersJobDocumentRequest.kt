/*
 * Bundles idUsuario, hash and mutable lists of RespuestaObtenida and ComentarioRespuesta into one
 * request object.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import java.util.ArrayList

data class AnswersJobDocumentRequest (
    var idUsuario: Int?,
    var hash: String?,
    var respuestas: ArrayList<RespuestaObtenida>,
    var comentarios : ArrayList<ComentarioRespuesta>
)
