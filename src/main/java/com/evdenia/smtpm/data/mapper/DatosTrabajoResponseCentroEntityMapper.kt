/*
 * Turns a centres response envelope into the entity by reaching through body, listaCentrosResponse
 * and listaCentrosResult. Each !! throws NullPointerException when that level, or the centros
 * list, is null.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntity
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntityCentro
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEnvelope

class DatosTrabajoResponseCentroEntityMapper : Mapper<DatosTrabajoResponseCentroEnvelope, DatosTrabajoResponseCentroEntity> {

    override fun transform(input: DatosTrabajoResponseCentroEnvelope): DatosTrabajoResponseCentroEntity =
        DatosTrabajoResponseCentroEntity(input.body!!.listaCentrosResponse!!.listaCentrosResult!!.resultCode,
            input.body!!.listaCentrosResponse!!.listaCentrosResult!!.message,
            input.body!!.listaCentrosResponse!!.listaCentrosResult!!.centros!!
                .map { it }.map {
                     // Each centre keeps only idCentros and nombre, the same conversion that
                     // DatosTrabajoResponseCentroEntityMapperCentro performs.
                     DatosTrabajoResponseCentroEntityCentro(it.idCentros, it.nombre)
                }
        )

    override fun transformList(inputList: List<DatosTrabajoResponseCentroEnvelope>): List<DatosTrabajoResponseCentroEntity> =
        inputList.map { transform(it) }
}
