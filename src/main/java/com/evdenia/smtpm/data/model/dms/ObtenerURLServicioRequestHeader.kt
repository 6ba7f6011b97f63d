/*
 * Empty SOAP header element. It has no fields, so it serializes with no children.
 */
package com.evdenia.smtpm.data.model.dms

import org.simpleframework.xml.Root

@Root(name = "soapenv:Header", strict = false)
class ObtenerURLServicioRequestHeader {
}
