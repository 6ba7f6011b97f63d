/*
 * JSON body for registering a signature; Gson writes each property under the key in its
 * SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName

data class RegisterSignatureBody(
    @SerializedName("ejemplarId") val exemplaryId: String,
    @SerializedName("idCentros") val siteId: Int,
    @SerializedName("idEmpresas") val companyId: Int,
    @SerializedName("idInformeTipos") val reportTypeId: String,
    @SerializedName("idInformes") val reportId: Int,
    @SerializedName("idUsuario") val userId: Int,
    @SerializedName("objectPk") val objectPk: String,
    @SerializedName("objectType") val objectType: String
)
