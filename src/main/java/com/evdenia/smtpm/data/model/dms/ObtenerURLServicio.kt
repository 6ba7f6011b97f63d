/*
 * Request element for the service-URL call. It sends an optional DMS id and password as prefixed
 * child elements.
 */
package com.evdenia.smtpm.data.model.dms

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "smt:ObtenerURLServicio", strict = false)
class ObtenerURLServicio {

    @field:Element(name = "smt:DMSID", required = false)
    var dmsId: String? = null

    @field:Element(name = "smt:Password", required = false)
    var password: String? = null
}
