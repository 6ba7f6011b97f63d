/*
 * Holds request data for a comment with an optional MultipartBody.Part file, plus user, hash,
 * company, centre, employee and order fields, each mapped to its JSON key by Gson's
 * @SerializedName.
 */
package com.evdenia.smtpm.data.model.comments

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody

/**
 * Only file is nullable, so a request can be built without an attachment.
 */
data class CommentWithAudioRequest(
    @SerializedName("fichero")
    var file: MultipartBody.Part?,
    @SerializedName("idUsuario")
    var idUser: Int,
    @SerializedName("hash")
    var hash: String,
    @SerializedName("idEmpresa")
    var idCompany: Int,
    @SerializedName("idCentro")
    var idSites: Int,
    @SerializedName("idEmpleado")
    var idEmployee: Int,
    @SerializedName("serieOt")
    var seriesOT: String,
    @SerializedName("numOt")
    var numberOT: Int,
    @SerializedName("añoOt")
    var yearOT: String,
    @SerializedName("comentario")
    var comment: String
)
