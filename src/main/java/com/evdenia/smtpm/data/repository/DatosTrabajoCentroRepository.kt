/*
 * Fetches the centres a user can see for a given company and employee as a Flowable, passing the
 * password and ids unchanged to the remote centre data source; the repository keeps no state and
 * consults no local source.
 */
package com.evdenia.smtpm.data.repository

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntity
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoCentroDataSource

import io.reactivex.Flowable

/**
 * Repository with business logic to request Centers list to DatosTrabajoCentro service
 */
class DatosTrabajoCentroRepository(private val remoteDatosTrabajoCentroDataSource: RemoteDatosTrabajoCentroDataSource){

    /**
     * Nullable arguments are not checked here and go through as they are.
     */
    fun obtenerCentrosUsuario(password: String?, idEmpresas: Int?, empleado: Int?): Flowable<DatosTrabajoResponseCentroEntity> {
        val remote = this.obtenerCentrosUsuarioRemote(password, idEmpresas, empleado)

        return remote
    }

    private fun obtenerCentrosUsuarioRemote(password: String?, idEmpresas: Int?, empleado: Int?): Flowable<DatosTrabajoResponseCentroEntity> {
        return remoteDatosTrabajoCentroDataSource.obtenerListaCentros(password, idEmpresas, empleado)
    }

}
