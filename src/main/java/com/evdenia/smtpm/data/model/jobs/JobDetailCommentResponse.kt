/*
 * Holds one job comment; without @SerializedName, JSON keys must match these property names
 * exactly.
 */
package com.evdenia.smtpm.data.model.jobs

data class JobDetailCommentResponse(
    val idEmpleado: Int,
    val fechaComentario: String,
    val comentario: String
)
