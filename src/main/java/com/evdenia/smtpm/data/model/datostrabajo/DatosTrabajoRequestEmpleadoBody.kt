/*
 * Wraps the ListaEmpleadosUsuario request element as the SOAP body; if it is absent,
 * listaEmpleadosUsuario stays null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soapenv:Body", strict = false)
class DatosTrabajoRequestEmpleadoBody {

    @field:Element(name = "smt:ListaEmpleadosUsuario", required = false)
    var listaEmpleadosUsuario: ListaEmpleadosUsuario? = null
}
