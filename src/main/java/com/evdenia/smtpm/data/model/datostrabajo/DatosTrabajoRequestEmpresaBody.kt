/*
 * Wraps the ListaEmpresas request element as the SOAP body; if it is absent, listaEmpresas stays
 * null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soapenv:Body", strict = false)
class DatosTrabajoRequestEmpresaBody {

    @field:Element(name = "smt:ListaEmpresas", required = false)
    var listaEmpresas: ListaEmpresas? = null
}
