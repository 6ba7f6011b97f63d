/*
 * One labour line of a job; the text fields default to empty and horas is required.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobDetailLabourResponse(
	val codMO: String = "",
	val descripcion: String = "",
	val horas: Double
)
