/*
 * Implements the centro lookup against the remote service. Each call builds a fresh envelope with
 * a default header and a body wrapping a ListaCentros that holds the credentials and ids. The
 * envelope goes to the service taken from the holder, and the mapper converts every emitted
 * response into the entity callers receive. The only state kept between calls is the two injected
 * collaborators.
 */
package com.evdenia.smtpm.data.repository.datasource.datostrabajo

import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseCentroEntityMapper
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestCentroBody
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestCentroEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestCentroHeader
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEntity
import com.evdenia.smtpm.data.model.datostrabajo.ListaCentros

import io.reactivex.Flowable

class RemoteDatosTrabajoCentroDataSource(
        private val datosTrabajoServiceHolder: DatosTrabajoServiceHolder,
        private val datosTrabajoResponseCentroEntityMapper: DatosTrabajoResponseCentroEntityMapper): DatosTrabajoCentroDataSource {

    /**
     * Arguments are copied into the request as given, nulls included, with no checks. Errors
     * raised by the service stream pass through both map steps to subscribers.
     */
    override fun obtenerListaCentros(password: String?, idEmpresas: Int?, idEmpleados: Int?): Flowable<DatosTrabajoResponseCentroEntity> {
        val request = DatosTrabajoRequestCentroEnvelope()
        val requestHeader = DatosTrabajoRequestCentroHeader()
        val requestBody = DatosTrabajoRequestCentroBody()
        val listaCentros = ListaCentros()
        listaCentros.password = password
        // The empleado id goes into the idUsuarios field, so the user id travels under that field
        // name.
        listaCentros.idUsuarios = idEmpleados
        listaCentros.idEmpresas = idEmpresas
        requestBody.listaCentros = listaCentros
        // Nothing is set on the header, so it goes out in its default-constructed state.
        request.header = requestHeader
        request.body = requestBody
        // The service is read from the holder on every call rather than cached in this class.
        return datosTrabajoServiceHolder.datosTrabajoService.obtenerListaCentros(request)
                .map { response -> response }
                .map { datosTrabajoResponseCentroEntityMapper.transform(it) }
    }
}
