/*
 * Company with a required id, its sites, and a name that defaults to empty.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class CompanyResponse(val idEmpresas: Int,
                           val nombre: String = "",
                           val empresaCentros: List<CompanySiteResponse>)
