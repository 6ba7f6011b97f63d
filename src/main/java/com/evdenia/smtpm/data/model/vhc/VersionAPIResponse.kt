/*
 * Through Gson's @SerializedName, JSON keys such as codigoRespuesta and mensajeRespuesta fill
 * English-named properties, while versionAPI keeps its name; only the translatable message is
 * declared nullable.
 */
package com.evdenia.smtpm.data.model.vhc

import com.google.gson.annotations.SerializedName

data class VersionAPIResponse(
    @SerializedName("versionAPI")
    val versionAPI: Int,
    @SerializedName("codigoRespuesta")
    val responseCode: String,
    @SerializedName("mensajeRespuesta")
    val responseMessage: String,
    @SerializedName("mensajeRespuestaTraducible")
    val responseTranslatableMessage: String?
)
