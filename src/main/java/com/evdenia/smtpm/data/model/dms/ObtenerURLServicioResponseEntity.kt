/*
 * Parcelable outcome of the service-URL call, so it can travel in Android bundles. All three
 * fields are nullable.
 */
package com.evdenia.smtpm.data.model.dms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObtenerURLServicioResponseEntity(
    val resultCode: String?,
    val message: String?,
    val dmsURL: String?
) : Parcelable
