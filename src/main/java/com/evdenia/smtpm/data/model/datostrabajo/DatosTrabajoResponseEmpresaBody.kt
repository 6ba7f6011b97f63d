/*
 * Maps the SOAP body of a company-list reply; strict = false lets unmapped elements be skipped.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class DatosTrabajoResponseEmpresaBody {

    /**
     * Left null if the element is absent, since it is not required.
     */
    @field:Element(name = "ListaEmpresasResponse", required = false)
     var listaEmpresasResponse: ListaEmpresasResponse? = null

}
