/*
 * Wraps the ListaCentrosResult element of a centros-list reply; both are optional.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ListaCentrosResponse", strict = false)
class ListaCentrosResponse {

    @field:Element(name = "ListaCentrosResult", required = false)
    var listaCentrosResult: ListaCentrosResult? = null

}
