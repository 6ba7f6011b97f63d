/*
 * Declares a Retrofit GET call that sends the DMSID as a query parameter and emits the parsed
 * URLServicio through an RxJava Flowable.
 */
package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.dms.URLServicio

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface DMSService {
    @GET("smt/GetURLServicio/")
    fun obtenerURLServicio(@Query("DMSID") dmsid: String): Flowable<URLServicio>
}
