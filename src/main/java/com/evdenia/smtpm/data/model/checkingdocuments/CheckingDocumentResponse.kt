/*
 * Holds a checking document's id, optional description and its list of categories.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

data class CheckingDocumentResponse(
    val idDocumento: Int,
    val descripcion: String = "",
    val categorias: List<CheckingDocumentCategoryResponse>
)
