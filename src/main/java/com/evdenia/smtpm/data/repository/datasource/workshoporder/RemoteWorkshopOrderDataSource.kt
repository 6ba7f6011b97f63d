/*
 * Sends workshop-order requests to the remote service and turns each reply into a response entity.
 * Every method reads the service from the injected holder, builds a request body from its
 * arguments, calls the service, and passes each emitted reply through the mapper for that call. No
 * state is kept between calls, so the four methods can be called in any order.
 */
package com.evdenia.smtpm.data.repository.datasource.workshoporder

import com.evdenia.smtpm.data.mapper.quotationorder.PostQuotationOrderEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderGetMREntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostValidateReferenceEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostWorkshopOrderEntityMapper
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrder
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderDetail
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrder
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderDetail
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReference
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity

import io.reactivex.Flowable

/**
 * Implements WorkshopOrderDataSource over the network. Each of the four mappers is used by exactly
 * one method, and the service is read from the holder again on every call.
 */
class RemoteWorkshopOrderDataSource (private val workShopOrderServiceHolder: WorkShopOrderServiceHolder,
                                    private val workshopOrderGetMREntityMapper: WorkshopOrderGetMREntityMapper,
                                    private val workshopOrderPostValidateReferenceEntityMapper: WorkshopOrderPostValidateReferenceEntityMapper,
                                    private val workshopOrderPostWorkshopOrderEntityMapper: WorkshopOrderPostWorkshopOrderEntityMapper,
                                    private val postQuotationOrderEntityMapper: PostQuotationOrderEntityMapper): WorkshopOrderDataSource {

    override fun getMR(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?
    ): Flowable<WorkShopOrderGetMRResponseEntity> {
        // The first map passes the reply on unchanged, and the second converts it with the mapper.
        // An exception thrown by transform ends the stream with an error rather than reaching the
        // caller directly.
        return workShopOrderServiceHolder.workShopOrderService
            .getMR(idUser = idUser,idCompany = idCompany,idSite = idSite)
            .map {
                it
            }.map {
                workshopOrderGetMREntityMapper.transform(it)
            }
    }

    override fun postWorkShopOrder(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idMR: String?,
        idReference: String?,
        description: String?,
        quantity: Double?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?,
        hash: String?
    ): Flowable<PostWorkshopOrderResponseEntity> {

        // The non-null assertions run when the method is called, before any Flowable exists. A
        // null company, site, employee, year, series, number or job therefore throws
        // NullPointerException to the caller instead of going down the stream's error path. idMR,
        // idReference, description and quantity may stay null. The -1, 0.0 and trailing null are
        // fixed positional values sent in every request.
        val itemDetail = PostWorkShopOrderDetail(
            idCompany!!,
            idSite!!,
            -1,
            idMR,
            idReference,
            description,
            quantity,
            0.0,
            idEmployee!!,
            yearOT!!,
            serieOT!!,
            numOT!!,
            idJob!!,
            null
        )

        // idUser and hash are asserted here as well, and the detail built above is sent as the
        // body's _peticion field.
        return workShopOrderServiceHolder.workShopOrderService
            .postWorkShopOrder(
                PostWorkShopOrder(
                    _idUsuario = idUser!!,
                    _hash = hash!!,
                    _peticion = itemDetail
                )
            ).map {
                it
            }.map {
                workshopOrderPostWorkshopOrderEntityMapper.transform(it)
            }
    }

    override fun postWorkShopOrderValidateReference(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idMR: String?,
        idReference: String?,
        hash: String?
    ): Flowable<PostWorkShopOrderValidateReferenceResponseEntity> {
        // All four ids and the hash are asserted non-null while the body is built, so a missing
        // one throws before the service is called. idMR and idReference are passed as given, null
        // included.
        return workShopOrderServiceHolder.workShopOrderService
            .postValidateReference(PostWorkShopOrderValidateReference(
                _idusuario = idUser!!,
                _idempleado = idEmployee!!,
                _idempresas = idCompany!!,
                _idcentros = idSite!!,
                _idmr = idMR,
                _idreferencias = idReference,
                _hash = hash!!
            ))
            .map {
                it
            }.map {
                workshopOrderPostValidateReferenceEntityMapper.transform(it)
            }
    }

    override fun postQuotationOrder(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idMR: String?,
        idReference: String?,
        description: String?,
        quantity: Double?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?,
        hash: String?,
        observations: String?,
        selectedEmployee: Int
    ): Flowable<PostQuotationOrderResponseEntity> {
        // Unlike postWorkShopOrder, this detail takes the ids, year, series, number and job as
        // they are, nulls included. It fills idEmpleadoAlta from selectedEmployee rather than from
        // idEmployee, and fixes idPeticionPresupuesto at -1.
        val quotationOrderDetail = PostQuotationOrderDetail(
            idEmpresas = idCompany,
            idCentros = idSite,
            idPeticionPresupuesto = -1,
            idMR = idMR,
            idReferencias = idReference,
            descripcion = description,
            unidades = quantity,
            observaciones = observations,
            añoOT = yearOT,
            serieOT = serieOT,
            numOT = numOT,
            numTrabajo = idJob,
            idEmpleadoAlta = selectedEmployee
        )

        // Only idUser and hash are asserted, so only those two throw NullPointerException at call
        // time. The reply is converted by postQuotationOrderEntityMapper.
        return workShopOrderServiceHolder.workShopOrderService
            .postQuotationOrder(PostQuotationOrder(
                idUsuario = idUser!!,
                hash = hash!!,
                peticion = quotationOrderDetail
            )).map {
                it
            }.map {
                postQuotationOrderEntityMapper.transform(it)
            }
    }
}
