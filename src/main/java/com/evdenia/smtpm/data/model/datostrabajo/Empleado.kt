/*
 * Maps one Empleado XML element to an id and a name, ignoring other child elements.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Empleado", strict = false)
class Empleado {

    /**
     * Text of IdEmpleados is parsed as an integer.
     */
    @field:Element(name = "IdEmpleados", required = false)
     var idEmpleados: Int? = null

    @field:Element(name = "Nombre", required = false)
     var nombre: String? = null

}
