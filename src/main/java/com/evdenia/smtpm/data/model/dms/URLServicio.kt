/*
 * Service-URL data whose five fields each default to an empty string when not supplied. It
 * converts into the Parcelable entity below.
 */
package com.evdenia.smtpm.data.model.dms

data class URLServicio(
    val DMSURL: String = "",
    val DMSID: String = "",
    val CodigoRespuesta: String = "",
    val MensajeRespuesta: String = "",
    val MensajeRespuestaTraducible: String = ""
)

/**
 * Copies each field one-to-one by name into URLServicioEntity without transforming any value.
 */
fun URLServicio.toUrlServicioEntity(): URLServicioEntity {
    return URLServicioEntity(DMSURL = DMSURL, DMSID = DMSID, CodigoRespuesta = CodigoRespuesta, MensajeRespuesta = MensajeRespuesta, MensajeRespuestaTraducible = MensajeRespuestaTraducible)
}
