/*
 * Parcelable counterpart of URLServicio, with the same five non-null String fields and no
 * defaults.
 */
package com.evdenia.smtpm.data.model.dms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class URLServicioEntity(
    val DMSURL: String,
    val DMSID: String,
    val CodigoRespuesta: String,
    val MensajeRespuesta: String,
    val MensajeRespuestaTraducible: String
) : Parcelable
