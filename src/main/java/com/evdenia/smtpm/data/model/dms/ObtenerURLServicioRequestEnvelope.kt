/*
 * Outer SOAP envelope for the service-URL request. The header and body become its children, and
 * the root declares the soapenv and smt namespace prefixes that those nested element names use.
 */
package com.evdenia.smtpm.data.model.dms

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Unlike the other mappings here, strict keeps its default, so reading an envelope that has
 * unmapped elements fails.
 */
@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(prefix = "smt", reference = "http://soap.example/")
)
class ObtenerURLServicioRequestEnvelope {
    @field:Element(name = "soapenv:Header", required = false)
    var header: ObtenerURLServicioRequestHeader? = null
    @field:Element(name = "soapenv:Body", required = false)
    var body: ObtenerURLServicioRequestBody? = null
}
