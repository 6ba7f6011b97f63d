/*
 * Gson-mapped root holding a user id, a list of job documents and a flag marking document coverage
 * as mandatory.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName

data class Questionnaire(
    @SerializedName("idUsuario")
    val idUser: Int,
    @SerializedName("trabajosDocumentos")
    val jobsDocument: List<QuestionnaireJobDocument>,
    @SerializedName("obligatorioCubrirDocumento")
    val isMandatoryCoverDocument: Boolean
)
