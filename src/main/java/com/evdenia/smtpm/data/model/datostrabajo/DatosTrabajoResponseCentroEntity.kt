/*
 * Parcelable result of a centre lookup: a code, a message, and a non-null list whose entries may
 * be null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseCentroEntity (

    val resultCode: String?,
    val message: String?,
    val centros: List<DatosTrabajoResponseCentroEntityCentro?>

) : Parcelable
