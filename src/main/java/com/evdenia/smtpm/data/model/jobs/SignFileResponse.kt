/*
 * Maps a JSON reply's code and two message strings onto Kotlin properties through Gson's
 * SerializedName keys.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName

data class SignFileResponse(
    @SerializedName("codigoRespuesta")
    val responseCode: String,

    @SerializedName("mensajeRespuesta")
    val responseMessage: String,

    @SerializedName("mensajeRespuestaTraducible")
    val translatedResponseMessage: String
)
