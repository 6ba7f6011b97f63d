/*
 * Maps the reply to sending answers into an entity that holds only the response code, message and
 * translatable message, renaming each field. The reply has no nested data, so unlike the other
 * checking-document mappers this one calls no other mapper.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestResponse

class CheckingDocumentSendAnswersEntityMapper : Mapper<CheckingDocumentSendAnswersRequestResponse, CheckingDocumentSendAnswersRequestEntity> {
    override fun transform(input: CheckingDocumentSendAnswersRequestResponse): CheckingDocumentSendAnswersRequestEntity {
        // The values pass through unchanged, with no defaults or validation applied.
        return CheckingDocumentSendAnswersRequestEntity(
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<CheckingDocumentSendAnswersRequestResponse>): List<CheckingDocumentSendAnswersRequestEntity> {
        return inputList.map { transform(it) }
    }
}
