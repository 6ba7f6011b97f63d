/*
 * Copies a service URL response into its entity field by field: the DMS URL and id plus the
 * response code and messages.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.dms.URLServicio
import com.evdenia.smtpm.data.model.dms.URLServicioEntity

class ObtenerURLServicioResponseEntityMapper : Mapper<URLServicio, URLServicioEntity> {
    override fun transform(input: URLServicio): URLServicioEntity =
        URLServicioEntity(
            input.DMSURL,
            input.DMSID,
            input.CodigoRespuesta,
            input.MensajeRespuesta,
            input.MensajeRespuestaTraducible
        )

    /**
     * Each element goes through transform in order, so an empty input gives an empty list.
     */
    override fun transformList(inputList: List<URLServicio>): List<URLServicioEntity> {
        return inputList.map { transform(it) }
    }
}
