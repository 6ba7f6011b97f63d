/*
 * Holds one questionnaire category read from JSON through Gson's SerializedName keys, with its
 * list of questions, and turns it into the local category type by passing each question through
 * that question's own mapper.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalCategory

data class QuestionnaireCategory (
    @SerializedName("idCategoria") val idCategory: Int,
    @SerializedName("descripcionCategoria") val description: String,
    @SerializedName("idCategoriaPadre") val idCategoryParent: Int?,
    @SerializedName("preguntas") val questions: List<QuestionnaireQuestions>,
    @SerializedName("categoriaImagen") val imageCategory: Boolean,
    @SerializedName("urlImagen") val imageUrl: String,
    @SerializedName("categoriaTipos") val typeCategory: String
) {

    /**
     * Arguments go by position, so their order must match the local constructor's; questions keep
     * their list order.
     */
    fun mapperToQuestionnaireLocalCategory() = QuestionnaireLocalCategory(
        idCategory,
        description,
        idCategoryParent,
        questions.map { it.mapperToQuestionnaireLocalQuestions() },
        imageCategory,
        imageUrl,
        typeCategory
    )

}
