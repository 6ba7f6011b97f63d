/*
 * Builds the outer SOAP envelope for the ListaCentros request and declares the soapenv and smt
 * prefixes that its element names use.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Without strict = false, this root keeps strict parsing, so unexpected child elements fail when
 * reading.
 */
@Root(name = "soapenv:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://smt.evdenia.com/", prefix = "smt")
)
class DatosTrabajoRequestCentroEnvelope {

    @field:Element(name = "soapenv:Header", required = false)
    var header: DatosTrabajoRequestCentroHeader? = null

    @field:Element(name = "soapenv:Body", required = false)
    var body: DatosTrabajoRequestCentroBody? = null
}
