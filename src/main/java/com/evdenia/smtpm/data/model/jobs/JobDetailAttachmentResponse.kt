/*
 * Holds one job attachment record from a JSON response, with Gson mapping the Spanish keys to
 * English property names, as an immutable value that Android components can pass to each other as
 * a Parcelable.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from these constructor properties, so
 * any property added here is carried along automatically.
 */
@Parcelize
data class JobDetailAttachmentResponse(
    @SerializedName("idArchivos")
    val fileId: Int,
    @SerializedName("nombre")
    val name: String,
    @SerializedName("contenido")
    val content: String?,
    @SerializedName("extension")
    val extension: String,
    @SerializedName("tipoDocumento")
    val documentType: String?,
    @SerializedName("fechaAlta")
    val date: String,
    @SerializedName("comentario")
    val comment: String?,
    @SerializedName("idTiposDocumento")
    val documentTypeId: Int?,
    @SerializedName("idTiposDocumentoDet")
    val documentTypeDetId: Int?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("mimeArchivo")
    val mimeType: String
) : Parcelable
