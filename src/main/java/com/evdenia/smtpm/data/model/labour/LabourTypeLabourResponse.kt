/*
 * Labour type item with an integer id and a description that defaults to empty.
 */
package com.evdenia.smtpm.data.model.labour

data class LabourTypeLabourResponse(
    val idTipoManoObra: Int,
    val descripcion: String = ""
)
