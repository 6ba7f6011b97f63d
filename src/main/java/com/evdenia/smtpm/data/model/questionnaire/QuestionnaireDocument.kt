/*
 * Holds one questionnaire document parsed from JSON by Gson and converts it, with each of its
 * categories, into the local document type.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalDocument

data class QuestionnaireDocument  (
    @SerializedName("idDocumento") val idDocument: Int,
    @SerializedName("descripcion") val description: String,
    @SerializedName("categorias") val category: List<QuestionnaireCategory>,
    @SerializedName("idDocumentosTipos") val idDocumentType: Int
) {

    /**
     * The conversion nests document, then category, then question, each level calling the next
     * level's mapper.
     */
    fun mapperToQuestionnaireLocalDocument() = QuestionnaireLocalDocument(
        idDocument,
        description,
        category.map { it.mapperToQuestionnaireLocalCategory() },
        idDocumentType
    )

}
