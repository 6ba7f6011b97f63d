/*
 * Request element asking for companies. It carries a user id and password as optional, prefixed
 * child elements.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets reading skip children that are not mapped.
 */
@Root(name = "smt:ListaEmpresas", strict = false)
class ListaEmpresas {

    @field:Element(name = "smt:IdUsuarios", required = false)
    var idUsuarios: Int? = null

    @field:Element(name = "smt:Password", required = false)
    var password: String? = null
}
