/*
 * Implements the empresa lookup against the remote service. Each call wraps the password and
 * empleado id in a new ListaEmpresas inside a body, pairs it with a default header in an envelope,
 * and sends it through the service held by the holder. Every response the service emits is
 * converted by the injected mapper. Unlike the centro and empleado lookups, no empresa or centro
 * id is sent.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseEmpresaEntityMapper
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpresaBody
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpresaEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpresaHeader
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntity
import com.evdenia.smtpm.data.model.datostrabajo.ListaEmpresas

import io.reactivex.Flowable

class RemoteDatosTrabajoDataSource(
        private val datosTrabajoServiceHolder: DatosTrabajoServiceHolder,
        private val datosTrabajoResponseEmpresaEntityMapper: DatosTrabajoResponseEmpresaEntityMapper) : DatosTrabajoDataSource {

    /**
     * Null password or id values are passed through unchanged, and any error from the service call
     * reaches subscribers as a stream error.
     */
    override fun obtenerListaEmpresas(password: String?, idEmpleados: Int?): Flowable<DatosTrabajoResponseEmpresaEntity> {
        val request = DatosTrabajoRequestEmpresaEnvelope()
        val requestHeader = DatosTrabajoRequestEmpresaHeader()
        val requestBody = DatosTrabajoRequestEmpresaBody()
        val listaEmpresas = ListaEmpresas()
        listaEmpresas.password = password
        // The empleado id is written to idUsuarios, the field name the request object uses for it.
        listaEmpresas.idUsuarios = idEmpleados
        requestBody.listaEmpresas = listaEmpresas
        request.header = requestHeader
        request.body = requestBody
        // Each emitted response is transformed by the mapper, so the Flowable yields entities and
        // not raw service responses.
        return datosTrabajoServiceHolder.datosTrabajoService.obtenerListaEmpresas(request)
                .map { response -> response }
                .map { datosTrabajoResponseEmpresaEntityMapper.transform(it) }
    }
}
