/*
 * Declares the contract for requesting the list of empleados, filtered by password and by empresa,
 * centro and empleado ids, delivered as a Flowable of response entities.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntity

import io.reactivex.Flowable

interface DatosTrabajoEmpleadoDataSource {
    fun obtenerListaEmpleados(password: String?,
                              idEmpresas: Int?,
                              idCentros: Int?,
                              idEmpleados: Int?): Flowable<DatosTrabajoResponseEmpleadoEntity>
}
