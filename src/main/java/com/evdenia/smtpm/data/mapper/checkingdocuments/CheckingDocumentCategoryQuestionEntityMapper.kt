/*
 * Builds question entities from question responses and converts the nested available answers
 * through CheckingDocumentCategoryQuestionAnswerEntityMapper. After construction, each answer's
 * allowMultipleAnswers flag is overwritten with the question's allowMultipleResponse, so every
 * answer carries that setting itself.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentQuestionEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentQuestionResponse

class CheckingDocumentCategoryQuestionEntityMapper : Mapper<CheckingDocumentQuestionResponse, CheckingDocumentQuestionEntity> {
    override fun transform(input: CheckingDocumentQuestionResponse): CheckingDocumentQuestionEntity {
        // The entity is kept in a local instead of being returned directly because its answers
        // must be adjusted after the answer mapper has produced them. For example, a question with
        // permiteRespuestaMultiple true and three answers yields three answers flagged true.
        val item = CheckingDocumentQuestionEntity(
            idQuestion = input.idPregunta,
            description = input.descripcionPregunta,
            isMandatory = input.obligatorio,
            allowMultipleResponse = input.permiteRespuestaMultiple,
            answers = CheckingDocumentCategoryQuestionAnswerEntityMapper().transformList(input.respuestasDisponibles)
        )
        // Each answer inherits the question's multiple-answer setting
        item.answers.map { it.allowMultipleAnswers = item.allowMultipleResponse }
        // The returned question holds the same answer objects that were just updated, so
        // item.answers shows the new flags.
        return item
    }

    override fun transformList(inputList: List<CheckingDocumentQuestionResponse>): List<CheckingDocumentQuestionEntity> {
        return inputList.map { transform(it) }
    }
}
