/*
 * Loads a user's preferences and a DMS service URL through RxJava repository streams and exposes
 * the results as LiveData for the screen to observe. Each load subscribes on the IO scheduler,
 * delivers on the Android main thread, and is added to the base class's composite disposable. Both
 * loads share one loading-state LiveData, which is set true with a caller-supplied message on
 * subscribe and false on terminate. The remaining methods pass the injected Retrofit and service
 * holders to utility functions that add a header hash, rebuild the service instances, or clear
 * stored configuration.
 */
package com.evdenia.smtpm.presentation.userpreferences

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.model.dms.URLServicioEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity
import com.evdenia.smtpm.data.repository.DMSRepository
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.addHeaderHashOnInstanceRetrofit
import com.evdenia.smtpm.util.mvvm.BaseViewModel
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.updateInstanceRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The service holders are used only by updateMainUrl, which passes them on together with the
 * Retrofit holder.
 */
class UserPreferencesViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val retrofitHolder: RetrofitHolder,
    private val dmsRepository: DMSRepository,
    private val usersServiceHolder: UsersServiceHolder,
    private val workShopOrderServiceHolder: WorkShopOrderServiceHolder,
    private val vhcServiceHolder: VhcServiceHolder,
    private val jobsServiceHolder: JobsServiceHolder,
    private val dataWorkServiceHolder: DatosTrabajoServiceHolder
) : BaseViewModel() {

    val userPreferencesEntity = MutableLiveData<UserPreferencesEntity>()
    var userPreferencesEntityFailed = MutableLiveData<String>()
    /**
     * Written with postValue, so it can be updated from whichever thread runs doOnSubscribe or
     * doOnTerminate.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val getUrlServiceResponse = MutableLiveData<URLServicioEntity>()

    /**
     * Sets userPreferencesEntity on each emission and sets userPreferencesEntityFailed on error.
     */
    fun getUserInfo(idUser: Int?, message: String = "") {
        userPreferencesRepository.getUserPreferences(idUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }.doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }.subscribeBy(
                onNext = {
                    userPreferencesEntity.value = it
                },
                onError = {

                    // send error to BugSnag
                    if (it is HttpException) {
                        it.message?.let { errorText ->
                            if (serverErrorsList.any { regex -> regex.containsMatchIn(errorText) })
                                sendReportToBugSnag(it)
                        }
                    }
                    userPreferencesEntityFailed.value = it.message ?: it.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * On success, the entity is posted to getUrlServiceResponse. On failure, no failure LiveData
     * is set, so observers see only the loading state turn false.
     */
    fun obtainUrlService(dmsId: String?, message: String = "") {
        dmsRepository.getURLService(dmsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }.doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }.subscribeBy(
                onNext = {
                    getUrlServiceResponse.value = it
                },
                onError = {

                    // send error to BugSnag
                    if (it is HttpException) {
                        it.message?.let { errorText ->
                            if (serverErrorsList.any { regex -> regex.containsMatchIn(errorText) })
                                sendReportToBugSnag(it)
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun addOnHeaderHashToServices() {
        addHeaderHashOnInstanceRetrofit(retrofitHolder)
    }

    /**
     * Rebuilds the Retrofit instance and the five service holders through updateInstanceRetrofit.
     */
    fun updateMainUrl() {
        updateInstanceRetrofit(
            retrofitHolder,
            usersServiceHolder,
            jobsServiceHolder,
            vhcServiceHolder,
            workShopOrderServiceHolder,
            dataWorkServiceHolder
        )
    }

    fun removeConfiguration(context: Activity){
        // AppPreferences is initialised with this activity before removeConf runs on it with the
        // Retrofit holder.
        AppPreferences.init(context)
        AppPreferences.removeConf(context, retrofitHolder)
    }
}
