/*
 * Result payload for the employee list: the Empleado entries, plus a message and status code read
 * from Mensaje and IdEstado.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ListaEmpleadosUsuarioResult", strict = false)
class ListaEmpleadosUsuarioResult {

    /**
     * The list is not inline, so Empleado entries must sit inside an Empleados element. A missing
     * list leaves this null.
     */
    @field:ElementList(name = "Empleados", required = false)
    var Empleados: List<Empleado>? = null

    @field:Element(name = "Mensaje", required = false)
    var message: String? = null

    @field:Element(name = "IdEstado", required = false)
    var resultCode: String? = null
}
