/*
 * Builds the shared HTTP stack for the service clients. One OkHttpClient sets long timeouts and
 * stamps every request with identification headers, and a Retrofit instance built on that client
 * adds Gson conversion and RxJava 2 return types. The service holders each take this retrofit to
 * create their interfaces.
 */
package com.evdenia.smtpm.data.model

import com.google.gson.GsonBuilder
import com.evdenia.smtpm.util.AppPreferences
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitHolder {

    private val reference = Locale.getDefault().toString()
    /**
     * Turns the default locale into a hyphenated tag, e.g. en_US becomes en-US; it is computed
     * once per holder, so later locale changes are not sent.
     */
    val culturalReference = reference.replace('_','-')

    /**
     * Connect, read and write each allow 600 seconds, which is ten minutes, before failing.
     */
    var client: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor{
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    // addHeader appends the header rather than replacing it, and the user token is
                    // read when each request is sent, not when the client is built.
                    val newRequest: Request = request.newBuilder()
                        .addHeader("X-Hash", AppPreferences.userToken)
                        .addHeader("X-version", "2.0")
                        .addHeader("X-ReferenciaCultural", culturalReference)
                        .addHeader("X-Aplicacion", "SMTPM")
                        .build()
                    return chain.proceed(newRequest)
                }
            })
            .build()

    /**
     * The base URL is read once here, so a changed wsURL needs a new RetrofitHolder;
     * serializeNulls writes null fields into request bodies as JSON null instead of leaving them
     * out.
     */
    var retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(AppPreferences.wsURL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
