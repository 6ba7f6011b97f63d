/*
 * Converts the reply to a checking-document request into an entity. The response code and messages
 * are copied, and the work documents are expanded through CheckingJobDocumentEntityMapper, which
 * maps each job's document, categories, questions and answers. One transform call therefore builds
 * the entire nested structure from one reply.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponse
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponseEntity

class CheckingDocumentRequestResponseEntityMapper : Mapper<CheckingDocumentRequestResponse, CheckingDocumentRequestResponseEntity> {
    override fun transform(input: CheckingDocumentRequestResponse): CheckingDocumentRequestResponseEntity {
        // Field names change here: responseTranslatableMessage becomes responseMessageTranlatable
        // and workDocuments becomes jobDocuments, spelled as the entity declares them.
        return CheckingDocumentRequestResponseEntity(
            responseCode = input.responseCode,
            responseMessage = input.responseMessage,
            responseMessageTranlatable = input.responseTranslatableMessage,
            jobDocuments = CheckingJobDocumentEntityMapper().transformList(input.workDocuments)
        )
    }

    override fun transformList(inputList: List<CheckingDocumentRequestResponse>): List<CheckingDocumentRequestResponseEntity> {
        return inputList.map { transform(it) }
    }
}
