/*
 * Site with a required id, its sections, and a name that defaults to empty.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class CompanySiteResponse(val idCentros: Int,
                               val nombre: String = "",
                               val empresaCentroSecciones: List<CompanySiteSectionResponse>)
