/*
 * Response wrapper whose single optional child is the company-list result. The result is null if
 * it is not present.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ListaEmpresasResponse", strict = false)
class ListaEmpresasResponse {

    @field:Element(name = "ListaEmpresasResult", required = false)
    var listaEmpresasResult: ListaEmpresasResult? = null
}
