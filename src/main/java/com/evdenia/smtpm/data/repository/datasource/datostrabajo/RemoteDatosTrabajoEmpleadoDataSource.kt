/*
 * Implements the empleado lookup against the remote service. A ListaEmpleadosUsuario carries the
 * password and the empleado, empresa and centro ids, and it is placed in a new body and envelope
 * next to a default header. The envelope is passed to the service obtained from the holder. Every
 * response is then converted by the injected mapper into the entity callers subscribe to. Each
 * call creates its own request objects, so concurrent calls share only the holder and the mapper.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseEmpleadoEntityMapper
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpleadoBody
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpleadoEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpleadoHeader
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntity
import com.evdenia.smtpm.data.model.datostrabajo.ListaEmpleadosUsuario

import io.reactivex.Flowable

class RemoteDatosTrabajoEmpleadoDataSource(
        private val datosTrabajoServiceHolder: DatosTrabajoServiceHolder,
        private val datosTrabajoResponseEmpleadoEntityMapper: DatosTrabajoResponseEmpleadoEntityMapper): DatosTrabajoEmpleadoDataSource {

    /**
     * All four arguments may be null and are forwarded without checks. Errors from the service
     * stream pass through to subscribers.
     */
    override fun obtenerListaEmpleados(password: String?,
                                       idEmpresas: Int?,
                                       idCentros: Int?,
                                       idEmpleados: Int?): Flowable<DatosTrabajoResponseEmpleadoEntity> {
        val request = DatosTrabajoRequestEmpleadoEnvelope()
        val requestHeader = DatosTrabajoRequestEmpleadoHeader()
        val requestBody = DatosTrabajoRequestEmpleadoBody()
        // This one object carries every filter value; the body field it is assigned to is named
        // listaEmpleadosUsuario.
        val empleado = ListaEmpleadosUsuario()
        empleado.password = password
        // The empleado id is stored as idUsuarios, matching how the centro and empresa requests
        // send it.
        empleado.idUsuarios = idEmpleados
        empleado.idEmpresas = idEmpresas
        empleado.idCentros = idCentros
        requestBody.listaEmpleadosUsuario = empleado
        request.header = requestHeader
        request.body = requestBody
        // The mapper runs once per emitted response, so the returned Flowable yields mapped
        // entities.
        return datosTrabajoServiceHolder.datosTrabajoService.obtenerListaEmpleados(request)
                .map { response -> response }
                .map { datosTrabajoResponseEmpleadoEntityMapper.transform(it) }
    }
}
