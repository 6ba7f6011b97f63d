/*
 * Backs the dashboard screen. Most of its public methods start one backend or local-storage
 * request through an injected repository and publish the outcome into LiveData fields that the UI
 * observes. The RxJava methods share one pattern: upstream work is subscribed on the io scheduler,
 * results are delivered on the Android main thread, isLoadingState goes true on subscribe and back
 * to false when the stream ends, and the result or an error text goes to a matching success or
 * failure LiveData. Several error handlers also test HttpException messages against the
 * serverErrorsList regexes and pass matches to sendReportToBugSnag. The sign-data methods use
 * coroutines in viewModelScope instead, and two methods pass the retrofit and service holders to
 * shared helpers.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.mapper.LocalGetReportPreviewPDF
import com.evdenia.smtpm.data.mapper.jobs.RegisterSignature
import com.evdenia.smtpm.data.mapper.jobs.ReportEntity
import com.evdenia.smtpm.data.mapper.jobs.SignatureStatus
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.model.appinfo.AppInfoResponseEntity
import com.evdenia.smtpm.data.model.dms.URLServicioEntity
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.FileDataRecovered
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.data.model.jobs.SignFileBody
import com.evdenia.smtpm.data.model.jobs.StopJobResponseEntity
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponseEntity
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignature
import com.evdenia.smtpm.data.repository.DMSRepository
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository
import com.evdenia.smtpm.data.repository.vhc.VHCRepository
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.addHeaderHashOnInstanceRetrofit
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.mvvm.BaseViewModel
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.updateInstanceRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Built by injection. productiveJobsRepository is a public var, while every other dependency is
 * private, so code outside this class can read or replace the jobs repository. The repositories
 * carry out the requests; the holders are only passed on to the URL and header helpers.
 */
class DashboardViewModel @Inject
constructor(
    var productiveJobsRepository: ProductiveJobsRepository,
    private var userPreferencesRepository: UserPreferencesRepository,
    private var vhcRepository: VHCRepository,
    private var dmsRepository: DMSRepository,
    private val retrofitHolder: RetrofitHolder,
    private val usersServiceHolder: UsersServiceHolder,
    private val workShopOrderServiceHolder: WorkShopOrderServiceHolder,
    private val vhcServiceHolder: VhcServiceHolder,
    private val jobsServiceHolder: JobsServiceHolder,
    private val jobDataServiceHolder: DatosTrabajoServiceHolder
) : BaseViewModel() {

    /* VARIABLE  TO MANAGE LOADING */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()

    /* USED FOR NAVIGATION */
    val goToStart = MutableLiveData<Boolean>()
    // Reset to false at the start of getActiveJobs and set to true only on success when the caller
    // asked for it, so an observer never acts on a stale true from an earlier call.
    val goToUnproductiveStart = MutableLiveData<Boolean>()

    /* USED FOR PRODUCTIVE JOB CONTROLS */
    val productiveJobsResponse = MutableLiveData<AssignedJobsResponseEntity>()
    // Declared as a var, so assigning a new MutableLiveData here would leave observers attached to
    // the old instance and they would miss later errors; the same applies to the other var failure
    // fields.
    var productiveJobsResponseFailed = MutableLiveData<String>()

    // Set with setValue on the main thread in getActiveJobs, so observers get the response before
    // the posted goToUnproductiveStart flag arrives.
    val activeJobsResponse = MutableLiveData<ActiveJobsResponseEntity>()
    var activeJobsResponseFailed = MutableLiveData<String>()

    // stopJobResponse and stopJobResponseFailed are written only by stopUnproductiveJob.
    val stopJobResponse = MutableLiveData<StopJobResponseEntity>()
    var stopJobResponseFailed = MutableLiveData<String>()

    val appVersionResponse = MutableLiveData<AppInfoResponseEntity>()
    var appVersionResponseFailed = MutableLiveData<String>()

    // Has no failure counterpart; errors from getURLServices go only to the onError handler object
    // passed in that method.
    val getUrlServiceResponse = MutableLiveData<URLServicioEntity>()

    val notifySectionBossResponse = MutableLiveData<NotifySectionBossResponseEntity>()
    var notifySectionBossResponseFailed = MutableLiveData<String>()

    // Gets the list only when the response code string is "200"; any other code routes
    // responseMessage to the failed field below.
    val documentsPendingSignatureResponse = MutableLiveData<List<DocumentsPendingSignature>>()
    val documentsPendingSignatureFailedResponse = MutableLiveData<String>()

    // From here on, each result is kept in a private MutableLiveData and exposed through a
    // read-only LiveData, so only this class can write it.
    private var responseReportPreviewPdf = MutableLiveData<LocalGetReportPreviewPDF>()
    val rReportPreviewPdf: LiveData<LocalGetReportPreviewPDF> = responseReportPreviewPdf

    private var responseReportPreviewPdfError = MutableLiveData<String>()
    val rReportPreviewPdfError: LiveData<String> = responseReportPreviewPdfError

    // Holds the versionAPI integer from getVersionAPIServer when the server answers with code
    // "200".
    private var versionApiResponse = MutableLiveData<Int>()
    val rVersionApi: LiveData<Int> = versionApiResponse
    private var versionApiErrorResponse = MutableLiveData<String>()
    val rVersionApiError: LiveData<String> = versionApiErrorResponse

    // Holds reports already mapped to ReportEntity by getSignableReports. It is only set when the
    // list is non-empty, so an empty result shows up as an error here and never as an empty list.
    private var responseReport = MutableLiveData<ArrayList<ReportEntity>>()
    val rReport: LiveData<ArrayList<ReportEntity>> = responseReport
    private var responseReportError = MutableLiveData<String>()
    val rReportError: LiveData<String> = responseReportError

    private var responseRegisterFile = MutableLiveData<RegisterSignature>()
    val rRegisterFile: LiveData<RegisterSignature> = responseRegisterFile
    private var responseRegisterFileError = MutableLiveData<String>()
    val rRegisterFileError: LiveData<String> = responseRegisterFileError

    private var responseSignatureStatus = MutableLiveData<SignatureStatus>()
    val rSignatureStatus: LiveData<SignatureStatus> = responseSignatureStatus
    private var responseSignatureStatusError = MutableLiveData<String>()
    val rSignatureStatusError: LiveData<String> = responseSignatureStatusError

    // Only ever set to true; a failed signFile call writes responseSignFileError and leaves this
    // value unchanged.
    private var responseSignFile = MutableLiveData<Boolean>()
    val rSignFile: LiveData<Boolean> = responseSignFile
    private var responseSignFileError = MutableLiveData<String>()
    val rSignFileError: LiveData<String> = responseSignFileError

    // Written from the getSignData coroutine. The value can be whatever the repository returns for
    // the given objectPk.
    private var responseSignData = MutableLiveData<FileDataRecovered>()
    val rSignData: LiveData<FileDataRecovered> = responseSignData

    /**
     * Function used to get all assigned jobs of an employee
     */
    fun getAssignedJobsEmployee(idCompany: Int?, idUser: Int?, idEmployee: Int?, goToStartJob: Boolean, silentOnError: Boolean, message: String = "") {
        // Clearing the flag before the request means a true can only come from this call's
        // success.
        goToStart.postValue(false)
        // doOnSubscribe and doOnTerminate bracket the request with loading true and then false.
        // Errors go to a separate handler object that gets silentOnError and this view model. The
        // subscription is added to compositeDisposable from BaseViewModel.
        productiveJobsRepository.getAssignedJobsEmployee(idCompany, idUser, idEmployee)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // postValue is used because doOnSubscribe runs on whichever thread calls
                // subscribe, and postValue is allowed from any thread.
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true,
                        message
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = DashboardViewModelGetAssignedJobsEmployeeClosure3(silentOnError, this),
                onNext = {
                    productiveJobsResponse.value = it
                    if (goToStartJob) {
                        // The response above uses setValue, which is synchronous on the main
                        // thread, while this uses postValue, which queues. So observers see
                        // productiveJobsResponse before goToStart turns true.
                        goToStart.postValue(true)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    // Fetches a report preview. Success needs responseCode equal to the string "200"; otherwise
    // responseMessage becomes the error. Unlike the other Rx methods here, this subscription is
    // not added to compositeDisposable.
    fun getReportPreviewPDF(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String,
        reportId: Int,
        reportType: String,
        exemplaryId: String?
    ) {
        productiveJobsRepository.getReportPreviewPDF(
            userId, companyId, siteId, objectType, objectPk, reportId, reportType, exemplaryId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && serverErrorsList.isNotEmpty()) {
                        // True if any pattern in serverErrorsList finds a match anywhere in the
                        // HttpException message. For example, if a pattern matched "HTTP 503", the
                        // message "HTTP 503 Service Unavailable" would count. A null message
                        // counts as no match.
                        val result = serverErrorsList.any { regex ->
                            it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } ?: false
                        }
                        if (result) {
                            sendReportToBugSnag(it)
                            // On a match the error is reported and the handler returns early, so
                            // responseReportPreviewPdfError is not set. The UI gets no error text
                            // in that case, though doOnTerminate still clears loading.
                            return@subscribeBy
                        }
                    }
                    responseReportPreviewPdfError.value =
                        it.message ?: it.toString()
                },
                onNext = {
                    if (it.responseCode == "200"){
                        responseReportPreviewPdf.value = it
                    }else{
                        responseReportPreviewPdfError.value = it.responseMessage
                    }
                }
            )
    }

    // The activity is needed only to resolve a translatable message name into a string resource
    // when the server reports an error.
    fun getSignableReports(
        context: Activity,
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String
    ) {
        productiveJobsRepository.getSignableReports(
            userId, companyId, siteId, objectType, objectPk
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = { responseReportError.value = it.message ?: it.toString() },
                onNext = {
                    if (it.responseCode == "200" && it.reports.isNotEmpty()){
                        // mapTo fills a new ArrayList in order, converting each server report
                        // through mapperToReportEntity.
                        responseReport.value = it.reports.mapTo(
                            ArrayList<ReportEntity>()) {m ->
                            m.mapperToReportEntity()
                        }
                    }else{
                        // A translatable name that is null, empty or "0" falls back to the raw
                        // responseMessage. For example, code "500" with translatable "0" shows
                        // responseMessage. Any other value is looked up as a resource name through
                        // getStringFromResourcesByName.
                        if(!it.responseMessageTranslatable.isNullOrEmpty() && it.responseMessageTranslatable != "0"){
                            val messageTranslate = getStringFromResourcesByName(context , it.responseMessageTranslatable)
                            responseReportError.value = messageTranslate
                        }
                        else{
                            responseReportError.value = it.responseMessage
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    // Same shape as getSignableReports, but the translatable field is translatableMessage. The
    // error handler posts rather than sets, and the subscription is not added to
    // compositeDisposable.
    fun registerFileForSignature(
        context: Activity,
        registerSignatureBody: RegisterSignatureBody
    ) {
        productiveJobsRepository.registerFileForSignature(registerSignatureBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = { responseRegisterFileError.postValue(it.message ?: it.toString()) },
                onNext = {
                    if (it.responseCode == "200") {
                        // Only a "200" response is mapped, through mapperToRegisterSignature,
                        // before observers see it.
                        responseRegisterFile.value = it.mapperToRegisterSignature()
                    } else {
                        if (!it.translatableMessage.isNullOrEmpty() && it.translatableMessage != "0") {
                            val messageTranslate = getStringFromResourcesByName(
                                context,
                                it.translatableMessage
                            )
                            responseRegisterFileError.value = messageTranslate
                        } else {
                            responseRegisterFileError.value = it.responseMessage
                        }
                    }
                }
            )
    }

    // Asks for the signature status of one file id. Like registerFileForSignature, it resolves a
    // translated error name through the activity and is not added to compositeDisposable.
    fun getSignatureStatus(context: Activity, userId: Int, companyId: Int, siteId: Int, fileId: Int) {
        productiveJobsRepository.getSignatureStatus(userId, companyId, siteId, fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = { responseSignatureStatusError.postValue(it.message ?: it.toString()) },
                onNext = {
                    if (it.responseCode == "200") {
                        responseSignatureStatus.value = it.mapperToSignatureStatus()
                    } else {
                        // This response type names its translatable field
                        // translatedResponseMessage; the "0" and empty checks act as in the
                        // methods above.
                        if (!it.translatedResponseMessage.isNullOrEmpty() && it.translatedResponseMessage != "0") {
                            val messageTranslate = getStringFromResourcesByName(
                                context,
                                it.translatedResponseMessage
                            )
                            responseSignatureStatusError.value = messageTranslate
                        } else {
                            responseSignatureStatusError.value = it.responseMessage
                        }
                    }
                }
            )
    }

    // Here success is decided by responseMessage being exactly "success", not by a response code.
    // Any other message, including a differently cased "Success", is published as the error text.
    fun signFile(signFileBody: SignFileBody) {
        productiveJobsRepository.signFile(signFileBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && serverErrorsList.isNotEmpty()) {
                        val result = serverErrorsList.any { regex ->
                            it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } ?: false
                        }
                        if (result) {
                            // Unlike getReportPreviewPDF, a matching error is reported and still
                            // published below, so observers always get an error message.
                            sendReportToBugSnag(it)
                        }
                    }
                    responseSignFileError.value = it.message ?: it.toString()
                },
                onNext = {
                    if (it.responseMessage == "success") {
                        responseSignFile.value = true
                    } else {
                        responseSignFileError.value = it.responseMessage
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Function used to get all active jobs
     */
    fun getActiveJobs(
        idUser: Int?,
        idEmployee: Int?,
        goToImproductiveStartJob: Boolean,
        silentOnError: Boolean,
        message: String = ""
    ) {
        // Resets navigation the same way getAssignedJobsEmployee resets goToStart, so only this
        // call's success can set it true.
        goToUnproductiveStart.postValue(false)
        productiveJobsRepository.getActiveJobsEmployee(idUser, idEmployee)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true,
                        message
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = DashboardViewModelGetActiveJobsClosure3(silentOnError, this),
                onNext = {
                    activeJobsResponse.value = it
                    if (goToImproductiveStartJob) {
                        // Posted after activeJobsResponse has been set synchronously, so the data
                        // is in place when observers react to the flag.
                        goToUnproductiveStart.postValue(true)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Function used to stop an unproductive job
     */
    fun stopUnproductiveJob(
        idUser: Int?,
        idEmployee: Int?,
        unproductiveJob: ImproductiveJobEntity,
        hash: String?,
        message: String = ""
    ) {
        // idUser, idEmployee and hash are forced with !!, so passing null for any of them throws
        // NullPointerException in the caller before any request is built. Company and site come
        // from the unproductive job itself.
        productiveJobsRepository.postStopJob(
            idUser!!,
            idEmployee!!,
            unproductiveJob.idCompany,
            unproductiveJob.idSite,
            hash!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true,
                        message
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && serverErrorsList.isNotEmpty()) {
                        val result = serverErrorsList.any { regex ->
                            it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } ?: false
                        }
                        if (result) {
                            sendReportToBugSnag(it)
                        }
                    }
                    stopJobResponseFailed.value = it.message ?: it.toString()
                },
                onNext = { stopJobResponse.value = it }
            )
            .addTo(compositeDisposable)
    }

    /* FUNCTION TO CHECK IF THERE IS A NEW APP AVAILABLE FOR UPDATE*/
    fun getVersionInfo(idUser: Int?, version: String?, message: String = "") {
        // Asks for version info for the given user and app version string. The response goes to
        // appVersionResponse and errors go to appVersionResponseFailed after the serverErrorsList
        // check.
        userPreferencesRepository.getVersionInfo(idUser, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && serverErrorsList.isNotEmpty()) {
                        val result = serverErrorsList.any { regex ->
                            it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } ?: false
                        }
                        if (result) {
                            sendReportToBugSnag(it)
                        }
                    }
                    appVersionResponseFailed.value = it.message ?: it.toString()
                },
                onNext = { appVersionResponse.value = it }
            ).addTo(compositeDisposable)
    }

    /**
     * FUNCTION TO REMOVE ALL THE PREFERENCE FROM THE DEVICE
     */
    fun removeConfiguration(context: Activity) {
        // init runs with the same activity before removeConf; keep this order when editing.
        AppPreferences.init(context)
        AppPreferences.removeConf(context, retrofitHolder)
    }

    // Looks up a service URL by DMS id. Success fills getUrlServiceResponse, and failures are
    // handled entirely by the onError handler object, with no LiveData written here.
    fun getURLServices(dmsId: String?, message: String = "") {
        dmsRepository.getURLService(dmsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = DashboardViewModelGetURLServicesClosure3,
                onNext = { getUrlServiceResponse.value = it }
            ).addTo(compositeDisposable)
    }

    // Passes retrofitHolder to addHeaderHashOnInstanceRetrofit; no repository is involved.
    fun addHeaderHashToServices(){
        addHeaderHashOnInstanceRetrofit(retrofitHolder)
    }

    fun updateMainUrl(){
        // Of the injected dependencies, retrofitHolder and all five service holders are passed on,
        // and the four repositories are not.
        updateInstanceRetrofit(retrofitHolder,
                               usersServiceHolder,
                               jobsServiceHolder,
                               vhcServiceHolder,
                               workShopOrderServiceHolder,
                               jobDataServiceHolder)
    }

    // Every id may be null and is passed unchanged to the repository. The result goes to
    // notifySectionBossResponse, and errors go to notifySectionBossResponseFailed after the
    // serverErrorsList check.
    fun notifySectionBoss(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idSection: Int?,
        message: String = ""
    ) {
        // Follows the common pattern: loading on subscribe and off on terminate, with the
        // subscription added to compositeDisposable.
        userPreferencesRepository.notifySectionBoss(
            idUser, idEmployee, idCompany, idSite, idSection
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(
                    ResponseBooleanWithMessage(
                        true,
                        message
                    )
                )
            }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && serverErrorsList.isNotEmpty()) {
                        val result = serverErrorsList.any { regex ->
                            it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } ?: false
                        }
                        if (result) {
                            sendReportToBugSnag(it)
                        }
                    }
                    notifySectionBossResponseFailed.value = it.message ?: it.toString()
                },
                onNext = { notifySectionBossResponse.value = it }
            )
            .addTo(compositeDisposable)
    }

    fun getDocumentsPendingSignature(
        userId: Int,
        companyId: Int,
        siteId: Int,
        employeeId: Int,
        documentTypeId: Int
    ){
        // This method has no doOnTerminate. Loading is cleared inside onError and onNext instead,
        // so a stream that completes without emitting would leave isLoadingState at true.
        vhcRepository.getDocumentsPendingSignature(
            userId, companyId, siteId, employeeId, documentTypeId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {isLoadingState.postValue(ResponseBooleanWithMessage(true))}
            .subscribeBy(
                onError = { isLoadingState.postValue(ResponseBooleanWithMessage(false))
                    documentsPendingSignatureFailedResponse.value = it.message ?: it.toString()
                },
                onNext = {
                    isLoadingState.postValue(ResponseBooleanWithMessage(false))
                    if (it.responseCode == "200"){
                        // Only a "200" response publishes the list, which may itself be empty.
                        documentsPendingSignatureResponse.value = it.documentsPendingSignature
                    }else{
                        // Non-"200" responses use responseMessage directly, with no translation
                        // lookup.
                        documentsPendingSignatureFailedResponse.value = it.responseMessage
                    }
                }
            )
    }

    // Built like getDocumentsPendingSignature: loading is cleared inside each handler, and the
    // subscription is not added to compositeDisposable.
    fun getVersionAPIServer(idUser: Int) {
        vhcRepository.getVersionAPIServer(idUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true)) }
            .subscribeBy(
                onError = { isLoadingState.postValue(ResponseBooleanWithMessage(false))
                    versionApiErrorResponse.value = it.message ?: it.toString()
                },
                onNext = {
                    isLoadingState.postValue(ResponseBooleanWithMessage(false))
                    if (it.responseCode == "200"){
                        // The versionAPI field of a "200" response is published as an Int.
                        versionApiResponse.value = it.versionAPI
                    }else{
                        versionApiErrorResponse.value = it.responseMessage
                    }
                }
            )
    }

    fun getSignData(objectPk: String) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so the setValue below is made on the main thread.
        viewModelScope.launch {
            responseSignData.value = productiveJobsRepository.getSignData(objectPk)
        }
    }

    fun saveSignData(signData: SignFileEntity) {
        // Stores the given SignFileEntity through the repository. Nothing is published, so callers
        // get no completion or error signal.
        viewModelScope.launch {
            productiveJobsRepository.saveSignData(signData)
        }
    }

    fun deleteSignData(objectPk: String) {
        // Deletes stored sign data for one objectPk; like saveSignData, it reports nothing back.
        viewModelScope.launch {
            productiveJobsRepository.deleteSignData(objectPk)
        }
    }

    fun deleteAllSignFile() {
        // Removes all stored sign files through the repository, within viewModelScope, so the
        // deletion is cancelled if the view model is cleared first.
        viewModelScope.launch {
            productiveJobsRepository.deleteAllSignFile()
        }
    }
}
