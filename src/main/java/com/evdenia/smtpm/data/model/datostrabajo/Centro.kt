/*
 * Maps one Centro XML element to a mutable object; both children are optional, so missing elements
 * leave the fields null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Centro", strict = false)
class Centro {

    @field:Element(name = "IdCentros", required = false)
    var idCentros: Int? = null

    @field:Element(name = "Nombre", required = false)
    var nombre: String? = null
}
