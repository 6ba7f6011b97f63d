/*
 * Converts each labour-type response item into a LabourTypeEntity, passing idTipoManoObra and
 * descripcion to the constructor by position.
 */
package com.evdenia.smtpm.data.mapper.labour

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.labour.LabourTypeEntity
import com.evdenia.smtpm.data.model.labour.LabourTypeLabourResponse

class LabourTypeEntityMapper : Mapper<LabourTypeLabourResponse, LabourTypeEntity> {
    override fun transform(input: LabourTypeLabourResponse): LabourTypeEntity {
        return LabourTypeEntity(input.idTipoManoObra, input.descripcion)
    }

    /**
     * Each item is mapped in input order, so the result has the same size as the input, and an
     * empty input gives an empty list.
     */
    override fun transformList(inputList: List<LabourTypeLabourResponse>) = inputList.map { transform(it) }
}
