/*
 * Maps one Empresa XML element to an id and a name, skipping unknown children.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Empresa", strict = false)
class Empresa {

    @field:Element(name = "IdEmpresas", required = false)
     var idEmpresas: Int? = null

    @field:Element(name = "Nombre", required = false)
     var nombre: String? = null

}
