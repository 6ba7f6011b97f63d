/*
 * Turns category responses into category entities by renaming each field and converting the nested
 * question list through CheckingDocumentCategoryQuestionEntityMapper. That mapper in turn converts
 * each question's answers, so one transform call builds the whole tree of category, questions and
 * answers.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentCategoryEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentCategoryResponse

class CheckingDocumentCategoryEntityMapper : Mapper<CheckingDocumentCategoryResponse, CheckingDocumentCategoryEntity> {
    override fun transform(input: CheckingDocumentCategoryResponse): CheckingDocumentCategoryEntity {
        // A new question mapper is created for each category; the mapper keeps no fields, so this
        // costs only an allocation.
        return CheckingDocumentCategoryEntity(
            idCategory = input.idCategoria,
            description = input.descripcionCategoria,
            idParentCategory = input.idCategoriaPadre,
            questions = CheckingDocumentCategoryQuestionEntityMapper().transformList(input.preguntas)
        )
    }

    override fun transformList(inputList: List<CheckingDocumentCategoryResponse>): List<CheckingDocumentCategoryEntity> {
        // Input order is kept, and an empty input list yields an empty result.
        return inputList.map { transform(it) }
    }
}
