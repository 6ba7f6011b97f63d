/*
 * Converts one Centro, or a list of them in order, into entity centres that carry only idCentros
 * and nombre; an empty list yields an empty list.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.Centro
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntityCentro

class DatosTrabajoResponseCentroEntityMapperCentro : Mapper<Centro, DatosTrabajoResponseCentroEntityCentro> {

    override fun transform(input: Centro) = DatosTrabajoResponseCentroEntityCentro(input.idCentros, input.nombre)

    override fun transformList(inputList: List<Centro>) = inputList.map { transform(it) }

}
