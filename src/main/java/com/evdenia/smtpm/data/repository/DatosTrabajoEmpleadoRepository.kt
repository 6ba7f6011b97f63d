/*
 * Fetches the employee list for a user, filtered by company and centre, as a Flowable, handing the
 * password and the three ids unchanged to the remote employee data source; nothing is cached or
 * kept between calls.
 */
package com.evdenia.smtpm.data.repository

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntity
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoEmpleadoDataSource

import io.reactivex.Flowable

/**
 * Repository with business logic to request Employees list to DatosTrabajoEmpleado service
 */
class DatosTrabajoEmpleadoRepository(private val remoteDatosTrabajoEmpleadoDataSource: RemoteDatosTrabajoEmpleadoDataSource){

    /**
     * Arguments reach the data source in the same order they arrive here, and nullable values are
     * not checked on the way.
     */
    fun obtenerEmpleadosUsuario(password: String?, idEmpresas: Int?, idCentros: Int?, empleado: Int?): Flowable<DatosTrabajoResponseEmpleadoEntity> {
        val remote = this.obtenerEmpleadosUsuarioRemote(password, idEmpresas, idCentros, empleado)

        return remote
    }

    private fun obtenerEmpleadosUsuarioRemote(password: String?, idEmpresas: Int?, idCentros: Int?, empleado: Int?): Flowable<DatosTrabajoResponseEmpleadoEntity> {
        return remoteDatosTrabajoEmpleadoDataSource.obtenerListaEmpleados(password, idEmpresas, idCentros, empleado)
    }

}
