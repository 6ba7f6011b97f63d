/*
 * Reads the soap:Body of the ListaCentros reply; its ListaCentrosResponse child is unprefixed and
 * optional, so if it is absent the field is null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class DatosTrabajoResponseCentroBody {

    @field:Element(name = "ListaCentrosResponse", required = false)
    var listaCentrosResponse: ListaCentrosResponse? = null
}
