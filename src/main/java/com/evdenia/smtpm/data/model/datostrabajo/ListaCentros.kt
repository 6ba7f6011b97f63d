/*
 * Request element for listing centros, built from a company id, a user id and a password under
 * smt:-prefixed tag names.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "smt:ListaCentros", strict = false)
class ListaCentros{

    @field:Element(name = "smt:IdEmpresas", required = false)
    var idEmpresas: Int? = null

    @field:Element(name = "smt:IdUsuarios", required = false)
    var idUsuarios: Int? = null

    /**
     * Sent as the text of smt:Password.
     */
    @field:Element(name = "smt:Password", required = false)
    var password: String? = null



}
