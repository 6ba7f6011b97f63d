/*
 * Builds the networking objects for the app's Dagger graph. One Retrofit, pointed at an address
 * from a system property or a build constant, backs DMSService. The users, jobs, VHC, workshop
 * order and datos trabajo service holders are instead built from the retrofit property of a single
 * RetrofitHolder. Every binding is @Singleton, so each object is created once per component.
 */
package com.evdenia.smtpm.di.modules

import com.evdenia.smtpm.BuildConfig
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.net.DMSService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("smtpm.api") ?: BuildConfig.API_URL_Lidera)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Singleton
    @Provides
    fun provideDMSService(retrofitLidera: Retrofit): DMSService =
        retrofitLidera.create(DMSService::class.java)

    @Singleton
    @Provides
    fun provideRetrofitHolder(): RetrofitHolder = RetrofitHolder()

    @Singleton
    @Provides
    fun provideUsersServiceHolder(retrofitHolder: RetrofitHolder): UsersServiceHolder =
        UsersServiceHolder(retrofitHolder.retrofit)

    @Singleton
    @Provides
    fun provideJobsService(retrofitHolder: RetrofitHolder): JobsServiceHolder =
        JobsServiceHolder(retrofitHolder.retrofit)

    @Singleton
    @Provides
    fun provideVHCService(retrofitHolder: RetrofitHolder): VhcServiceHolder =
        VhcServiceHolder(retrofitHolder.retrofit)

    @Singleton
    @Provides
    fun provideWorkshopOrderService(retrofitHolder: RetrofitHolder): WorkShopOrderServiceHolder =
        WorkShopOrderServiceHolder(retrofitHolder.retrofit)

    @Singleton
    @Provides
    fun provideDatosTrabajoService(retrofitHolder: RetrofitHolder): DatosTrabajoServiceHolder =
        DatosTrabajoServiceHolder(retrofitHolder.retrofit)
}
