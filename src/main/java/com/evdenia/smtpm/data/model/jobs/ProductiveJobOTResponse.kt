/*
 * Carries one work-order job as received; text fields default to empty strings.
 */
package com.evdenia.smtpm.data.model.jobs

data class ProductiveJobOTResponse(
  val idEmpresas: Int,
  val idCentros: Int,
  val serieOT: String = "",
  val numOT: Int,
  val añoOT: String = "",
  val numTrabajo: Int,
  val descripcion: String = "",
)
