/*
 * Converts a section-boss notification response into its entity form by renaming fields
 * one-to-one; no field is checked, defaulted or combined with another.
 */
package com.evdenia.smtpm.data.mapper.notifyboss

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponse
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponseEntity

class NotifySectionBossEntityMapper: Mapper<NotifySectionBossResponse, NotifySectionBossResponseEntity> {
    override fun transform(input: NotifySectionBossResponse): NotifySectionBossResponseEntity {
        // Along with the three response status fields, mostrarMensaje is carried over as
        // showMessage, so the entity also records whether the message should be shown.
        return NotifySectionBossResponseEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible,
            showMessage = input.mostrarMensaje
        )
    }

    /**
     * Maps each response in order, so the output has the same size as the input.
     */
    override fun transformList(inputList: List<NotifySectionBossResponse>)
            = inputList.map { transform(it) }
}
