/*
 * Parsed result of a centros-list call: a status code, a message and the list of centros.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ListaCentrosResult", strict = false)
class ListaCentrosResult {

    /**
     * The IdEstado element is read into resultCode.
     */
    @field:Element(name = "IdEstado", required = false)
    var resultCode: String? = null

    @field:Element(name = "Mensaje", required = false)
    var message: String? = null

    /**
     * Expects a Centros wrapper element around the entries and stays null when it is absent.
     */
    @field:ElementList(name = "Centros", required = false)
    var centros: List<Centro>? = null

}
