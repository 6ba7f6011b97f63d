/*
 * Parcelable result of an employee-list call: result code, message and a list whose entries may be
 * null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseEmpleadoEntity(
    val resultCode: String?,
    val message: String?,
    val empleados: List<DatosTrabajoResponseEmpleadoEntityEmpleado?>
) : Parcelable
