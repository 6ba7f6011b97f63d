/*
 * Simple XML wrapper for the employee-list response element. It holds one optional result, which
 * stays null when that element is absent.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ListaEmpleadosUsuarioResponse", strict = false)
class ListaEmpleadosUsuarioResponse {

    @field:Element(name = "ListaEmpleadosUsuarioResult", required = false)
    var listaEmpleadosUsuarioResult: ListaEmpleadosUsuarioResult? = null
}
