package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrder
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponse
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrder
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderResponse
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReference
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponse
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderGetMRResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for material and quotation requests. Paths are relative to the client's base
 * URL and mix the recambios, taller and workshop prefixes, so each one must match its server route
 * exactly. In getMR all three parameters are nullable, and Retrofit drops a query parameter whose
 * value is null instead of sending it empty. Each call returns a Flowable that emits the single
 * parsed response.
 */
interface WorkshopOrderService {

    /**
     * API to get the Material Recommendations.
     *
     * @param idUser Person requesting the Material Recommendations.
     * @param idCompany Code of company where search if has a Material Recommendations.
     * @param idSite Code of site of the Company to search Material Recommendations.
     * @return Request observable for WorkshopOrderGetMRResponse object.
     */
    @GET("recambios/GetMRs")
    fun getMR(
            @Query("idUsuario") idUser: Int?,
            @Query("idEmpresa") idCompany: Int?,
            @Query("idCentro") idSite: Int?
    ): Flowable<WorkshopOrderGetMRResponse>

    /**
     * API to post the Material Requests.
     *
     * @param body json to be send and request the Material Requests.
     * @return Request observable for PostWorkShopOrderResponse object.
     */
    @POST("taller/EnviarPeticionMaterial")
    fun postWorkShopOrder(@Body body: PostWorkShopOrder): Flowable<PostWorkShopOrderResponse>

    /**
     * API to validate reference.
     *
     * @param body json to be send and verify any reference number.
     * @return Request observable for PostWorkShopOrderValidateReferenceResponse object.
     */
    @POST("workshop/PostValidateReference")
    fun postValidateReference(
            @Body body: PostWorkShopOrderValidateReference
    ): Flowable<PostWorkShopOrderValidateReferenceResponse>

    /**
     * API to request a quotation order.
     *
     * @param body json to be send and request the quotation.
     * @return Request observable for PostQuotationOrderResponse object.
     */
    @POST("taller/EnviarPeticionPresupuesto")
    fun postQuotationOrder(@Body body: PostQuotationOrder): Flowable<PostQuotationOrderResponse>
}
