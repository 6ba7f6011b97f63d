/*
 * One material line of a job; the text fields default to empty and unidades is required.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobDetailMaterialResponse(
	val idmr: String = "",
	val idReferencia: String = "",
	val referencia: String = "",
	val unidades: Double
)
