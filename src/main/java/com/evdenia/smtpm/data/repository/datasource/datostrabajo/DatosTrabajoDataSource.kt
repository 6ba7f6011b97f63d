/*
 * Declares the contract for requesting the list of empresas for a password and empleado id,
 * delivered as a Flowable of response entities.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntity

import io.reactivex.Flowable

interface DatosTrabajoDataSource {
    fun obtenerListaEmpresas(password: String?, idEmpleados: Int?): Flowable<DatosTrabajoResponseEmpresaEntity>
}
