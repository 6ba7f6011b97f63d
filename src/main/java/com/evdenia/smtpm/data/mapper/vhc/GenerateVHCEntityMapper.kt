/*
 * Converts a VHC generation response into its entity form by copying the three status fields and
 * taking the id from the nested vhc object; transformList applies the same conversion to each
 * element.
 */
package com.evdenia.smtpm.data.mapper.vhc

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponse
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity

class GenerateVHCEntityMapper : Mapper<GenerateVHCResponse, GenerateVHCResponseEntity> {
    override fun transform(input: GenerateVHCResponse): GenerateVHCResponseEntity {
        // idVHC is null whenever the response has no vhc object, so callers must handle a missing
        // id even when the status fields are present.
        return GenerateVHCResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            idVHC = input.vhc?.idVhc
        )
    }

    override fun transformList(inputList: List<GenerateVHCResponse>): List<GenerateVHCResponseEntity> {
        // Each element is converted on its own, so the output keeps the input's order and length,
        // and an empty list gives an empty list.
        return inputList.map { transform(it) }
    }
}
