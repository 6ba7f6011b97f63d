/*
 * Gson writes these four ids under their SerializedName keys as a file-signing request body.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName

data class SignFileBody(
    @SerializedName("idArchivos") val fileId: Int,
    @SerializedName("idCentros") val siteId: Int,
    @SerializedName("idEmpresas") val companyId: Int,
    @SerializedName("idUsuario") val userId: Int
)
