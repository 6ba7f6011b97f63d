/*
 * Converts a labour-type response into a LabourTypeResponseEntity by copying its three status
 * fields and handing the nested tiposManoObra list to LabourTypeEntityMapper.
 */
package com.evdenia.smtpm.data.mapper.labour

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.labour.LabourTypeResponse
import com.evdenia.smtpm.data.model.labour.LabourTypeResponseEntity

class LabourTypeResponseEntityMapper : Mapper<LabourTypeResponse, LabourTypeResponseEntity> {
    override fun transform(input: LabourTypeResponse): LabourTypeResponseEntity {
        return LabourTypeResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            labourTypes = LabourTypeEntityMapper().transformList(input.tiposManoObra)
        )
    }

    override fun transformList(inputList: List<LabourTypeResponse>) = inputList.map { transform(it) }
}
