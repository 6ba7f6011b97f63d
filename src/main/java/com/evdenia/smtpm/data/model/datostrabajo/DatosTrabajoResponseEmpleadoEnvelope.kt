/*
 * Maps a SOAP envelope with Simple XML; strict=false ignores unmapped elements, and an absent Body
 * leaves body null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope", strict = false)
class DatosTrabajoResponseEmpleadoEnvelope {

    @field:Element(name = "Body", required = false)
    var body: DatosTrabajoResponseEmpleadoBody? = null
}
