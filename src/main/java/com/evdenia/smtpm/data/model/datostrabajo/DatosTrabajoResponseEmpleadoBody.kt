/*
 * Maps the SOAP body of an employee-list reply for Simple XML; strict = false ignores elements not
 * mapped here.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class DatosTrabajoResponseEmpleadoBody {

    /**
     * Optional: stays null when the reply carries no such element.
     */
    @field:Element(name = "ListaEmpleadosUsuarioResponse", required = false)
     var listaEmpleadosUsuarioResponse: ListaEmpleadosUsuarioResponse? = null

}
