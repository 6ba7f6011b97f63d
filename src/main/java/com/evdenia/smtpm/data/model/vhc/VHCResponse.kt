/*
 * Immutable data class for a VHC record; idVhc and fechaBaja are its only nullable fields, while
 * observaciones is non-null, unlike in VHCRequest.
 */
package com.evdenia.smtpm.data.model.vhc

data class VHCResponse(
    val idVhc: Int?,
    val idEmpresas: Int,
    val idCentros: Int,
    val añoOT: String,
    val numOT: Int,
    val serieOT: String,
    val idEmpleado: Int,
    val fechaAlta: String,
    val fechaBaja: String?,
    val observaciones: String
)
