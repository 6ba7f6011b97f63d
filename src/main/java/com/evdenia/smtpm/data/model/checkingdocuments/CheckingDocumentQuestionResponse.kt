/*
 * Holds one question with its available answers as plain data. There are no default values, so
 * every field must be supplied when it is built.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

data class CheckingDocumentQuestionResponse(val idPregunta:Int, val descripcionPregunta:String,val obligatorio:Boolean,
                                            val permiteRespuestaMultiple:Boolean,
                                                            val respuestasDisponibles: List<CheckingDocumentAnswerResponse>)
