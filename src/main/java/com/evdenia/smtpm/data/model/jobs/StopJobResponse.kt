/*
 * Holds a response code and two message strings, each defaulting to empty.
 */
package com.evdenia.smtpm.data.model.jobs

data class StopJobResponse(
        val codigoRespuesta:String = "",
        val mensajeRespuesta:String = "",
        val mensajeRespuestaTraducible:String = "")
