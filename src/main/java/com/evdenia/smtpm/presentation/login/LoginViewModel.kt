/*
 * Runs the three login-screen requests (Dms URL lookup, login and password change) as Rx streams
 * on the io scheduler, with results delivered on the main thread. Each request posts a loading
 * state while it runs. It ends by setting either its response LiveData or its matching Failed
 * LiveData with the error text, both of which LoginActivity observes. Subscriptions go into
 * compositeDisposable from BaseViewModel. dmsId and userLogin keep the last inputs so the activity
 * can store them on success, and two helpers hand the Retrofit and service holders to shared
 * utilities.
 */
package com.evdenia.smtpm.presentation.login

import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.model.dms.URLServicioEntity
import com.evdenia.smtpm.data.model.login.LoginResponseEntity
import com.evdenia.smtpm.data.repository.DMSRepository
import com.evdenia.smtpm.data.repository.UsersRepository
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

class LoginViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val dmsRepository: DMSRepository,
    private val retrofitHolder: RetrofitHolder,
    private val usersServiceHolder: UsersServiceHolder,
    private val jobsServiceHolder: JobsServiceHolder,
    private val vhcServiceHolder: VhcServiceHolder,
    private val workShopOrderServiceHolder: WorkShopOrderServiceHolder,
    private val dataWorkServiceHolder: DatosTrabajoServiceHolder
) : BaseViewModel() {

    /**
     * Carries true with a message while a request runs and false when it ends, which drives the
     * activity's loading dialog.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val getUrlServiceResponse = MutableLiveData<URLServicioEntity>()
    val getUrlServiceResponseFailed = MutableLiveData<String>()
    val loginResponse = MutableLiveData<LoginResponseEntity>()
    val loginResponseFailed = MutableLiveData<String>()
    val changePasswordResponse = MutableLiveData<LoginResponseEntity>()
    val changePasswordResponseFailed = MutableLiveData<String>()
    /**
     * Set by obtainUrlService and validateLogin before each request, and read by LoginActivity
     * when a successful answer arrives.
     */
    var dmsId: String? = null
    var userLogin: String? = null

    fun obtainUrlService(dmsId: String?, message: String = "") {
        this.dmsId = dmsId
        // postValue in doOnSubscribe and doOnTerminate works from whichever thread runs them,
        // while results use value because observeOn delivers them on the main thread.
        // doOnTerminate runs on success and on error, so the loading dialog closes either way.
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
                    reportServerError(it)
                    getUrlServiceResponseFailed.value = it.message ?: it.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Follows the same flow as obtainUrlService. On error, the failed LiveData gets the exception
     * message, or its toString when the message is null.
     */
    fun validateLogin(userLogin: String?, password: String?, message: String = "") {
        this.userLogin = userLogin
        usersRepository.validateLogin(userLogin, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }.doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }.subscribeBy(
                onNext = {
                    loginResponse.value = it
                },
                onError = {
                    reportServerError(it)
                    loginResponseFailed.value = it.message ?: it.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Keeps no input of its own; on success LoginActivity reuses the userLogin kept by
     * validateLogin.
     */
    fun changePassword(idUser: Int?, newPassword: String?, newPasswordConfirmation: String?, message: String = "") {
        usersRepository.changePassword(idUser, newPassword, newPasswordConfirmation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }.doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }.subscribeBy(
                onNext = {
                    changePasswordResponse.value = it
                },
                onError = {
                    reportServerError(it)
                    changePasswordResponseFailed.value = it.message ?: it.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Only an HttpException whose message matches at least one regex in serverErrorsList is
     * reported to BugSnag. Other errors, a null message or an empty list report nothing.
     */
    private fun reportServerError(throwable: Throwable) {
        // send error to BugSnag
        if (throwable is HttpException) {
            throwable.message?.let { errorText ->
                if (serverErrorsList.any { regex -> regex.containsMatchIn(errorText) })
                    sendReportToBugSnag(throwable)
            }
        }
    }

    fun addHeaderHashToServices() {
        addHeaderHashOnInstanceRetrofit(retrofitHolder)
    }

    /**
     * Hands the Retrofit holder and all five service holders to updateInstanceRetrofit.
     * LoginActivity calls this after storing a new URL and after each stored login.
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

    companion object {
        // codigoRespuesta of a login answer whose user must change the password before going on (the stand-in answers so)
        const val CHANGE_PASSWORD_REQUIRED = "201"
    }
}
