/*
 * A material-request line with background and text colour strings; every field except unidades
 * defaults to empty.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobDetailPartRequestResponse(
    val idmr: String = "",
    val idReferencia: String = "",
    val referencia: String = "",
    val unidades: Double,
    val colorFondoPeticionMaterial: String = "",
    val colorTextoPeticionMaterial: String = ""
)
