/*
 * Response code and two messages, each empty when not passed to the constructor.
 */
package com.evdenia.smtpm.data.model.jobs

data class StopProductiveJobsResponse(
        val codigoRespuesta:String = "",
        val mensajeRespuesta:String = "",
        val mensajeRespuestaTraducible:String ="")
