/*
 * Holds one category as received, with an optional parent id and its questions.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

data class CheckingDocumentCategoryResponse(
    val idCategoria: Int,
    val descripcionCategoria: String,
    val idCategoriaPadre: Int?,
    val preguntas: List<CheckingDocumentQuestionResponse>
)
