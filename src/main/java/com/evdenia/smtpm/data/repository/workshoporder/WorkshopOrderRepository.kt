/*
 * Forwards workshop-order requests to one remote data source: fetching MR data, validating a
 * reference, posting a workshop order and posting a quotation order. Each public method calls a
 * private Remote twin that passes every argument unchanged and in the same order, then returns the
 * data source's Flowable with no mapping or caching. The post calls share a long positional list
 * of ids, MR, reference and OT fields, so all three layers must keep the same parameter order.
 */
package com.evdenia.smtpm.data.repository.workshoporder

import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity
import com.evdenia.smtpm.data.repository.datasource.workshoporder.RemoteWorkshopOrderDataSource

import io.reactivex.Flowable

class WorkshopOrderRepository (private val remoteWorkshopOrderDataSource: RemoteWorkshopOrderDataSource){

    fun getMR(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?): Flowable<WorkShopOrderGetMRResponseEntity> {
        return getMRRemote(idUser, idEmployee, idCompany, idSite)
    }


    private fun getMRRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?): Flowable<WorkShopOrderGetMRResponseEntity> {
        return remoteWorkshopOrderDataSource.getMR(idUser, idEmployee, idCompany, idSite)
    }

    /**
     * All thirteen arguments are positional and several share a type: idUser, idEmployee,
     * idCompany and idSite are all Int?, and idMR, idReference and description are all String?.
     * Swapping two of them in any layer still compiles and sends the wrong values.
     */
    fun postWorkShopOrder(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                          idMR: String?, idReference: String?, description: String?, quantity: Double?,
                          serieOT: String?, numOT: Int?, yearOT: String?, idJob: Int?, hash: String?): Flowable<PostWorkshopOrderResponseEntity> {
        return postWorkShopOrderRemote(idUser, idEmployee, idCompany, idSite, idMR, idReference, description, quantity, serieOT, numOT, yearOT, idJob, hash)
    }

    private fun postWorkShopOrderRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                                        idMR: String?, idReference: String?, description: String?, quantity: Double?,
                                        serieOT: String?, numOT: Int?, yearOT: String?, idJob: Int?, hash: String?): Flowable<PostWorkshopOrderResponseEntity> {
        return remoteWorkshopOrderDataSource.postWorkShopOrder(idUser, idEmployee, idCompany, idSite, idMR, idReference, description, quantity, serieOT, numOT, yearOT, idJob, hash)
    }


    fun postValidateReference(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                              idMR: String?, idReference: String?, hash: String?): Flowable<PostWorkShopOrderValidateReferenceResponseEntity> {
        return postValidateReferenceRemote(idUser, idEmployee, idCompany, idSite, idMR, idReference, hash)
    }

    private fun postValidateReferenceRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                                            idMR: String?, idReference: String?, hash: String?): Flowable<PostWorkShopOrderValidateReferenceResponseEntity> {
        // This is the only method here whose data-source name differs from its own, so a search
        // for postValidateReference on the data source finds nothing.
        return remoteWorkshopOrderDataSource.postWorkShopOrderValidateReference(idUser, idEmployee, idCompany, idSite, idMR, idReference, hash)
    }

    /**
     * Extends the postWorkShopOrder argument list with observations and a non-nullable
     * selectedEmployee, so a selected employee is required even when every other field is null.
     * The response type comes from the quotationorder model package rather than workshoporder.
     */
    fun postQuotationOrder(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                           idMR: String?, idReference: String?, description: String?, quantity: Double?,
                           serieOT: String?, numOT: Int?, yearOT: String?, idJob: Int?, hash: String?,
                           observations: String?, selectedEmployee:Int): Flowable<PostQuotationOrderResponseEntity> {
        return postQuotationOrderRemote(idUser, idEmployee, idCompany, idSite, idMR, idReference, description, quantity, serieOT, numOT, yearOT, idJob, hash, observations, selectedEmployee)
    }

    private fun postQuotationOrderRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?,
                                         idMR: String?, idReference: String?, description: String?, quantity: Double?,
                                         serieOT: String?, numOT: Int?, yearOT: String?, idJob: Int?, hash: String?,
                                         observations: String?, selectedEmployee:Int): Flowable<PostQuotationOrderResponseEntity> {
        return remoteWorkshopOrderDataSource.postQuotationOrder(idUser, idEmployee, idCompany, idSite, idMR, idReference, description, quantity, serieOT, numOT, yearOT, idJob, hash, observations, selectedEmployee)
    }

}
