/*
 * Gson-mapped work order payload with notes, job and comment lists, and attachments read from the
 * "adjuntosOrdenTrabajo" key.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName

data class JobDetailsWorkShopOrder(
    val observaciones: String = "",
    val trabajos: List<JobDetailJobResponse>?,
    val comentarios: List<JobDetailCommentResponse>,
    @SerializedName("adjuntosOrdenTrabajo") val attachments: List<JobDetailAttachmentResponse>?,
)
