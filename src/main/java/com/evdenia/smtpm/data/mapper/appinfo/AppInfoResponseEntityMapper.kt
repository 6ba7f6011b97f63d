/*
 * Converts app-info responses into entities by copying each field straight into the entity
 * constructor. Single items go through transform, and transformList calls transform once per
 * element.
 */
package com.evdenia.smtpm.data.mapper.appinfo

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.appinfo.AppInfoResponse
import com.evdenia.smtpm.data.model.appinfo.AppInfoResponseEntity

class AppInfoResponseEntityMapper : Mapper<AppInfoResponse, AppInfoResponseEntity> {
    override fun transform(input: AppInfoResponse): AppInfoResponseEntity {
        // The arguments are positional, so their order must match the entity constructor's
        // parameter order. Reordering either side would pass values into the wrong parameters.
        return AppInfoResponseEntity(
            input.codigoRespuesta, input.mensajeRespuesta, input.mensajeRespuestaTraducible,
            input.version, input.urlDescarga
        )
    }

    override fun transformList(inputList: List<AppInfoResponse>): List<AppInfoResponseEntity> {
        return inputList.map { transform(it) }
    }
}
