/*
 * Maps answer responses to answer entities by renaming five fields and filling the two remaining
 * constructor arguments with false. The question mapper calls this for each question's available
 * answers and afterwards sets allowMultipleAnswers on every result.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentAnswerEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentAnswerResponse

class CheckingDocumentCategoryQuestionAnswerEntityMapper : Mapper<CheckingDocumentAnswerResponse, CheckingDocumentAnswerEntity> {
    override fun transform(input: CheckingDocumentAnswerResponse): CheckingDocumentAnswerEntity {
        // The two trailing false values are positional, so they fill the constructor's sixth and
        // seventh parameters. Kotlin accepts them only because every named argument before them
        // stays in its declared position, so reordering the named arguments would stop this from
        // compiling.
        return CheckingDocumentAnswerEntity(
            idResponse = input.idPreguntasRespuestas,
            responseType = input.idRespuestasTipos,
            description = input.descripcionRespuesta,
            valueResponse = input.valor,
            observations = input.comentario,
            false,
            false
        )
    }

    override fun transformList(inputList: List<CheckingDocumentAnswerResponse>): List<CheckingDocumentAnswerEntity> {
        return inputList.map { transform(it) }
    }
}
