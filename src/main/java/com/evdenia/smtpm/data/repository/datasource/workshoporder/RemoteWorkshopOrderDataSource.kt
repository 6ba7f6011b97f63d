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
        return workShopOrderServiceHolder.getWorkShopOrderService()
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

        return workShopOrderServiceHolder.getWorkShopOrderService()
            .postWorkShopOrder(
                PostWorkShopOrder(
                    idUser = idUser!!,
                    hash = hash!!,
                    itemDetail = itemDetail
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
        return workShopOrderServiceHolder.getWorkShopOrderService()
            .postValidateReference(PostWorkShopOrderValidateReference(
                idUser = idUser!!,
                idEmployee = idEmployee!!,
                idCompany = idCompany!!,
                idSite = idSite!!,
                idMR = idMR,
                idReference = idReference,
                hash = hash!!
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
        val quotationOrderDetail = PostQuotationOrderDetail(
            idCompany = idCompany,
            idSite = idSite,
            idLine = -1,
            idMR = idMR,
            idReference = idReference,
            description = description,
            quantity = quantity,
            observations = observations,
            yearOT = yearOT,
            serieOT = serieOT,
            numOT = numOT,
            idJob = idJob,
            selectedEmployee = selectedEmployee
        )

        return workShopOrderServiceHolder.getWorkShopOrderService()
            .postQuotationOrder(PostQuotationOrder(
                idUser = idUser!!,
                hash = hash!!,
                itemDetail = quotationOrderDetail
            )).map {
                it
            }.map {
                postQuotationOrderEntityMapper.transform(it)
            }
    }
}
