/*
 * Holds one employee comment, with all fields nullable, and copies it into a CommentsEntity in the
 * same field order.
 */
package com.evdenia.smtpm.data.model.jobs

data class Comments(
    val idEmpleado: Int?,
    val fechaComentario: String?,
    val comentario: String?,
    val nombreEmpelado: String?
) {
    fun mapperToCommentsEntity(): CommentsEntity =
        CommentsEntity(idEmpleado, fechaComentario, comentario, nombreEmpelado)
}
