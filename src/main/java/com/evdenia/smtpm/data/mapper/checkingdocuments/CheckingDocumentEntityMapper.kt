/*
 * Maps document responses to document entities by copying the id and description and converting
 * the category list through CheckingDocumentCategoryEntityMapper, which expands into questions and
 * answers. CheckingJobDocumentEntityMapper uses this transform for the single document attached to
 * each job.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentCategoryEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentResponse

class CheckingDocumentEntityMapper : Mapper<CheckingDocumentResponse, CheckingDocumentEntity> {
    override fun transform(input: CheckingDocumentResponse): CheckingDocumentEntity {
        // The cast depends on transformList returning the list built by map, which is an ArrayList
        // in the Kotlin standard library; returning any other List type there would break this
        // line.
        return CheckingDocumentEntity(
            idDocument = input.idDocumento,
            description = input.descripcion,
            categories = CheckingDocumentCategoryEntityMapper().transformList(input.categorias) as ArrayList<CheckingDocumentCategoryEntity>
        )
    }

    override fun transformList(inputList: List<CheckingDocumentResponse>): List<CheckingDocumentEntity> {
        return inputList.map { transform(it) }
    }
}
