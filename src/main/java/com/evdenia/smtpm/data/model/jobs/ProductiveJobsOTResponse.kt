package com.evdenia.smtpm.data.model.jobs

data class ProductiveJobsOTResponse(
  val codigoRespuesta: String = "",
  val mensajeRespuesta: String = "",
  val mensajeRespuestaTraducible: String = "",
  val trabajos : List<ProductiveJobOTResponse>
)
