/*
 * Holds a file returned by the server, read by Gson from the Spanish JSON keys, together with the
 * result code and messages of that call.
 */
package com.evdenia.smtpm.data.model.dashboard

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.LocalFileInfo

data class FileInfo(
        @SerializedName("archivo") var file: String,
        @SerializedName("nombreArchivo") var fileName: String,
        @SerializedName("mimeArchivo") var mimeType: String,
        @SerializedName("codigoRespuesta") var responseCode: String,
        @SerializedName("mensajeRespuesta") var responseMessage: String,
        @SerializedName("mensajeRespuestaTraducible") var responseMessageTranslatable: String?
) {
    /**
     * Keeps only the file, its name and its MIME type; the response code and messages are not
     * carried over.
     */
    fun mapperToLocalFileInfo(): LocalFileInfo {
        return LocalFileInfo(file, fileName, mimeType)
    }
}
