/*
 * Wraps the ListaCentros request element as the SOAP body; if it is absent, listaCentros stays
 * null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soapenv:Body", strict = false)
class DatosTrabajoRequestCentroBody {

    @field:Element(name = "smt:ListaCentros", required = false)
    var listaCentros: ListaCentros? = null
}
