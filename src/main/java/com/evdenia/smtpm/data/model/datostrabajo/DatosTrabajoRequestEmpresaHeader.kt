/*
 * An empty soapenv:Header element with no fields, used as the envelope's header.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import org.simpleframework.xml.Root

@Root(name = "soapenv:Header", strict = false)
class DatosTrabajoRequestEmpresaHeader
