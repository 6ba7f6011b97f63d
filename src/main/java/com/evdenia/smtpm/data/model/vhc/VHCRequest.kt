/*
 * Mutable request model whose fields can be reassigned after construction; as a plain class rather
 * than a data class, it gets no generated equals or copy, and only observaciones is nullable.
 */
package com.evdenia.smtpm.data.model.vhc

class VHCRequest(
    var idEmpleado:Int,
    var idEmpresas: Int,
    var idCentros: Int,
    var serieOT: String,
    var numOT: Int,
    var añoOT: String,
    var observaciones: String?,
    var idGradosAveria: Int
)
