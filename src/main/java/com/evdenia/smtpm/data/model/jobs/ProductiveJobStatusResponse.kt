/*
 * Carries a job status code and its description, both defaulting to empty.
 */
package com.evdenia.smtpm.data.model.jobs

data class ProductiveJobStatusResponse(
  val idEstado: String = "",
  val descripcion: String = ""
)
