/*
 * Fetches the companies a user may work with as a Flowable, forwarding the password and employee
 * id unchanged to the remote company data source; the repository keeps no state and has no local
 * fallback.
 */
package com.evdenia.smtpm.data.repository

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntity
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoDataSource

import io.reactivex.Flowable

/**
 * Repository with business logic to request Enterprises list to DatosTrabajo service
 */
class DatosTrabajoRepository(private val remoteDatosTrabajoDataSource: RemoteDatosTrabajoDataSource){

    /**
     * Null arguments are not checked here.
     */
    fun obtenerEmpresasUsuario(password: String?, empleado: Int?): Flowable<DatosTrabajoResponseEmpresaEntity> {
        val remote = this.obtenerEmpresasUsuarioRemote(password, empleado)

        return remote
    }

    private fun obtenerEmpresasUsuarioRemote(password: String?, empleado: Int?): Flowable<DatosTrabajoResponseEmpresaEntity> {
        return remoteDatosTrabajoDataSource.obtenerListaEmpresas(password, empleado)
    }

}
