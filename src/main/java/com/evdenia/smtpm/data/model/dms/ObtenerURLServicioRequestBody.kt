/*
 * SOAP body that wraps the single service-URL request element. Because the element is optional,
 * the body is empty when it is null.
 */
package com.evdenia.smtpm.data.model.dms

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soapenv:Body", strict = false)
class ObtenerURLServicioRequestBody {

    @field:Element(name = "smt:ObtenerURLServicio", required = false)
    var obtenerURLServicio: ObtenerURLServicio? = null

}
