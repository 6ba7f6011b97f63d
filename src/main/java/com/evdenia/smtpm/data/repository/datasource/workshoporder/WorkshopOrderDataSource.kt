/*
 * Declares the contract for workshop order data: fetching MR data, validating a reference, posting
 * a workshop order and posting a quotation order. Each operation is answered by a Flowable of its
 * response entity.
 */
package com.evdenia.smtpm.data.repository.datasource.workshoporder

import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity

import io.reactivex.Flowable

/**
 * Each call returns a stream that must be subscribed to before a response arrives. Most parameters
 * are nullable in the signature, so which ones may really be null depends on the implementation.
 */
interface WorkshopOrderDataSource {
    /**
     * Takes only identifying ids, and no hash is part of this request.
     */
    fun getMR(idUser: Int?,
              idEmployee: Int?,
              idCompany: Int?,
              idSite: Int?): Flowable<WorkShopOrderGetMRResponseEntity>

    /**
     * Order fields arrive as separate arguments, and the hash travels with the request.
     */
    fun postWorkShopOrder(idUser: Int?,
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
                          idJob:Int?,
                          hash: String?
                          ): Flowable<PostWorkshopOrderResponseEntity>

    /**
     * Sends the idMR and idReference pair along with the user, employee, company and site ids and
     * the hash.
     */
    fun postWorkShopOrderValidateReference(idUser: Int?,
                                           idEmployee: Int?,
                                           idCompany: Int?,
                                           idSite: Int?,
                                           idMR: String?,
                                           idReference: String?,
                                           hash: String?): Flowable<PostWorkShopOrderValidateReferenceResponseEntity>

    /**
     * Takes the same arguments as postWorkShopOrder plus observations and selectedEmployee, which
     * is the only non-null parameter in this interface.
     */
    fun postQuotationOrder(idUser: Int?,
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
                           idJob:Int?,
                           hash: String?,
                           observations: String?,
                           selectedEmployee:Int
    ): Flowable<PostQuotationOrderResponseEntity>
}
