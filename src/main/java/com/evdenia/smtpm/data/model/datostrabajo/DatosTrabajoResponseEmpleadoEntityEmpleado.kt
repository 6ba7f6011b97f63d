/*
 * Parcelable employee entry with an optional numeric id and name.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseEmpleadoEntityEmpleado(
    val idEmpleados: Int?,
    val nombre: String?
) : Parcelable
