/*
 * Result payload for the company list: the Empresa entries, plus a message and status code taken
 * from Mensaje and IdEstado.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ListaEmpresasResult", strict = false)
class ListaEmpresasResult {

    /**
     * Entries are expected nested under an Empresas element. Any field left unmatched stays null.
     */
    @field:ElementList(name = "Empresas", required = false)
    var empresas: List<Empresa>? = null

    @field:Element(name = "Mensaje", required = false)
    var message: String? = null

    @field:Element(name = "IdEstado", required = false)
    var resultCode: String? = null
}
