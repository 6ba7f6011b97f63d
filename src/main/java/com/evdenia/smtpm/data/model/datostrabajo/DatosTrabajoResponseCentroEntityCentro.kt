/*
 * Parcelable pair of a centre's id and name, both of which may be null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseCentroEntityCentro (

    val idCentros: Int?,
    val nombre: String?

) : Parcelable
