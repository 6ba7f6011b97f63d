/*
 * Every field is nullable except message; message and observations both default to an empty
 * string, so callers may leave them out, though observations still accepts an explicit null.
 */
package com.evdenia.smtpm.data.model.vhc

data class WorkshopOrderRequest(
    val idUser: Int?,
    val idEmployee: Int?,
    val idCompany: Int?,
    val idSite: Int?,
    val idMR: String?,
    val idReference: String?,
    val description: String?,
    val quantity: Double?,
    val seriesOT: String?,
    val numOT: Int?,
    val yearOT: String?,
    val idJob: Int?,
    val hash: String?,
    val message: String = "",
    val observations: String? = ""
)
