/*
 * Turns a VHC file upload response into its entity by copying the response code, message and
 * translatable message; transformList maps each element the same way.
 */
package com.evdenia.smtpm.data.mapper.vhc

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.vhc.VHCFileResponse
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity

class VHCFileEntityMapper : Mapper<VHCFileResponse, VHCFileResponseEntity> {
    override fun transform(input: VHCFileResponse): VHCFileResponseEntity {
        return VHCFileResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            randid = ""
        )
    }

    override fun transformList(inputList: List<VHCFileResponse>): List<VHCFileResponseEntity> {
        // Output has the same order and size as the input.
        return inputList.map { transform(it) }
    }
}
