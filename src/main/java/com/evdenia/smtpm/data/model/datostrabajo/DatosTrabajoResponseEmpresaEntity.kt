/*
 * Parcelable result of a company-list call: result code, message and a list whose entries may be
 * null.
 */
package com.evdenia.smtpm.data.model.datostrabajo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatosTrabajoResponseEmpresaEntity(
    val resultCode: String?,
    val message: String?,
    val empresas: List<DatosTrabajoResponseEmpresaEntityEmpresa?>
) : Parcelable
