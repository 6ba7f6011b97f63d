/*
 * Declares the contract for requesting the list of centros for a password, empresa id and empleado
 * id, delivered as a Flowable of response entities.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntity

import io.reactivex.Flowable

interface DatosTrabajoCentroDataSource {
    fun obtenerListaCentros(password: String?,
                            idEmpresas: Int?,
                            idEmpleados: Int?): Flowable<DatosTrabajoResponseCentroEntity>
}
