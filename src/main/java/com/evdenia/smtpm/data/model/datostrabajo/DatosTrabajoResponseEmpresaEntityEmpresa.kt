/*
 * Parcelable company entry with an optional numeric id and name.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseEmpresaEntityEmpresa(
    val idEmpresas: Int?,
    val nombre: String?
) : Parcelable
