package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestCentroEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpleadoEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoRequestEmpresaEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseCentroEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEnvelope
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEnvelope

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Interface with the SOAP services to retrieve work data (sites, employees and companies).
 */
interface DatosTrabajoService {
    /**
     * API to get centers list.
     *
     * @param body data sent by body
     * @return the request observable that emits DatosTrabajoResponseCentroEnvelope object
     */
    @Headers(
            "Content-Type: text/xml",
            "Accept-Charset: utf-8",
            "SOAPAction: \"http://soap.vendor.example/ListaCentros\""
    )
    /**
     * All three calls post to the same WSSMT.asmx endpoint. Only the SOAPAction header tells the
     * server which operation to run, so it must name the same operation as the request envelope.
     */
    @POST("WSSMT.asmx")
    fun obtenerListaCentros(@Body body: DatosTrabajoRequestCentroEnvelope):
            Flowable<DatosTrabajoResponseCentroEnvelope>

    /**
     * API to get employees list.
     *
     * @param body data sent by body
     * @return the request observable that emits DatosTrabajoResponseEmpleadoEnvelope object
     */
    @Headers(
            "Content-Type: text/xml",
            "Accept-Charset: utf-8",
            "SOAPAction: \"http://soap.vendor.example/ListaEmpleadosUsuario\""
    )
    /**
     * This uses the same endpoint as the centres call; the SOAPAction header selects the
     * employees-by-user operation.
     */
    @POST("WSSMT.asmx")
    fun obtenerListaEmpleados(@Body body: DatosTrabajoRequestEmpleadoEnvelope):
            Flowable<DatosTrabajoResponseEmpleadoEnvelope>

    /**
     * API to get companies list.
     *
     * @param body data sent by body
     * @return the request observable that emits DatosTrabajoResponseEmpresaEnvelope object
     */
    @Headers(
            "Content-Type: text/xml",
            "Accept-Charset: utf-8",
            "SOAPAction: \"http://soap.vendor.example/ListaEmpresas\""
    )
    /**
     * This uses the same endpoint; the SOAPAction header selects the companies operation.
     */
    @POST("WSSMT.asmx")
    fun obtenerListaEmpresas(@Body body: DatosTrabajoRequestEmpresaEnvelope):
            Flowable<DatosTrabajoResponseEmpresaEnvelope>
}
