/*
 * Section with a required id and a name that defaults to empty.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class CompanySiteSectionResponse(
    val idSecciones: Int,
    val nombre: String = ""
)
