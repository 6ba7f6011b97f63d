package com.evdenia.smtpm.data.model

import com.evdenia.smtpm.data.net.WorkshopOrderService
import retrofit2.Retrofit

/**
 * Creates the WorkshopOrderService client, which shares the supplied Retrofit's headers.
 */
class WorkShopOrderServiceHolder(retrofit: Retrofit) {
    var workShopOrderService: WorkshopOrderService = retrofit.create(WorkshopOrderService::class.java)
}
