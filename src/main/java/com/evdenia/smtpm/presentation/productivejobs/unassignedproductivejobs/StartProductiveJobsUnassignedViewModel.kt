/*
 * Fetches and submits productive-job data for the screen that starts unassigned jobs: user
 * preferences, the jobs of a work order or of a plate, work order series, labour types, starting
 * jobs, and checking documents for running jobs. Each public method subscribes to a repository
 * stream on the io scheduler and publishes one result or one error text to its own pair of
 * LiveData. All of them raise and lower the shared isLoadingState around the request, and each
 * subscription is added to compositeDisposable.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponseEntity
import com.evdenia.smtpm.data.model.labour.LabourTypeResponseEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.mvvm.BaseViewModel
import com.evdenia.smtpm.util.sendReportToBugSnag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Both repositories come from injection; productiveJobsRepository is a public var, so outside code
 * can read or replace it.
 */
class StartProductiveJobsUnassignedViewModel @Inject constructor(
    var productiveJobsRepository: ProductiveJobsRepository,
    private var userPreferencesRepository: UserPreferencesRepository
) : BaseViewModel() {
    /**
     * Shared by every request below. It gets true with the caller's message when a request
     * subscribes and false when it completes or errors. postValue is used because some of these
     * callbacks run off the main thread.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()

    /**
     * userPreferencesEntity receives the loaded preferences, and userPreferencesEntityFailed
     * receives the error text.
     */
    val userPreferencesEntity = MutableLiveData<UserPreferencesEntity>()
    var userPreferencesEntityFailed = MutableLiveData<String>()
    /**
     * message is only shown through isLoadingState while loading; it is not sent to the
     * repository.
     */
    fun getUserInfo(idUser: Int?, message: String = "") {
        val result = userPreferencesRepository.getUserPreferences(idUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                // doOnTerminate covers both completion and error, so the loading flag is cleared
                // even when onError runs.
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Only an HttpException whose message contains an entry of
                        // serverErrorsList is reported. Other errors, and HTTP errors with a null
                        // message, only reach the failure LiveData.
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    userPreferencesEntityFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    userPreferencesEntity.value = it
                }
            )
        // Adding the subscription to compositeDisposable lets BaseViewModel dispose it along with
        // the other requests.
        result.addTo(compositeDisposable)
    }

    /**
     * Written by both getProductiveJobsOfWorkOrder and getProductiveJobsOfEnrollment, so an
     * observer cannot tell which lookup produced a value.
     */
    val productiveJobsResponse =
        MutableLiveData<ProductiveJobsOTResponseEntity>()
    /**
     * Error text for either of the two job lookups that share productiveJobsResponse.
     */
    var productiveJobsResponseFailed = MutableLiveData<String>()

    fun getProductiveJobsOfWorkOrder(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int,
        idSite: Int,
        seriesOT: String?,
        numOT: Int?,
        yearOT: String?,
        message: String = ""
    ) {

        // Loads jobs by the work order key (series, number, year) within a company and site. The
        // nullable parts are passed through unchanged.
        val result = productiveJobsRepository
            .getJobsOfWorkOrder(idUser, idEmployee, idCompany, idSite, seriesOT, numOT, yearOT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    productiveJobsResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    productiveJobsResponse.value = it
                }
            )
        result.addTo(compositeDisposable)
    }

    /**
     * Loads work orders by vehicle plate and posts them to the same LiveData pair as the work
     * order lookup.
     */
    fun getProductiveJobsOfEnrollment(
        idUser: Int?,
        idEmployee: Int?,
        plate: String,
        message: String = ""
    ) {

        val result = productiveJobsRepository
            .getOTsForPlate(idUser, idEmployee, plate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    productiveJobsResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    productiveJobsResponse.value = it
                }
            )
        result.addTo(compositeDisposable)
    }

    /**
     * Result and error text for postStartProductiveJobs.
     */
    val startProductiveJobResponse =
        MutableLiveData<StartProductiveJobsResponseEntity>()
    var startProductiveJobResponseFailed = MutableLiveData<String>()

    fun postStartProductiveJobs(
        idUser: Int,
        idEmployee: Int,
        productiveJobs: List<ProductiveJobEntity>,
        idLabourCode: Int?,
        stopProductiveJobs: ArrayList<ProductiveJobActiveEntity>?,
        hash: String,
        message: String = ""
    ) {

        // Each job is encoded as six comma-separated fields, and the jobs are joined with ";". For
        // example, jobs (1,2,S,10,24,5) and (1,2,S,10,24,6) give "1,2,S,10,24,5;1,2,S,10,24,6". An
        // empty list gives "".
        val idCompanySiteSerieNumberOTYearOTIDJobArray =
            productiveJobs.map {
                "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}"
            }

        // Jobs to stop carry a seventh field, finishAction. A null list sends null, while an empty
        // list sends "".
        val runningJobsIDsArray = stopProductiveJobs?.map {
            "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob},${it.finishAction}"
        }

        val result = productiveJobsRepository
            .postStartProductiveJobs(
                idUser,
                idEmployee,
                idCompanySiteSerieNumberOTYearOTIDJobArray.joinToString(";"),
                idLabourCode,
                runningJobsIDsArray?.joinToString(";"),
                hash
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    startProductiveJobResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    startProductiveJobResponse.value = it
                }
            )
        result.addTo(compositeDisposable)
    }

    /**
     * Result and error text for getWorkOrderSeries.
     */
    val workOrderSeriesResponse =
        MutableLiveData<WorkOrderSerieResponseEntity>()
    var workOrderSeriesResponseFailed = MutableLiveData<String>()

    fun getWorkOrderSeries(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?,
        message: String = ""
    ) {
        // All filters are nullable and are forwarded as they are.
        val result = productiveJobsRepository.getWOSerie(idUser, idCompany, idSite, yearOT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    workOrderSeriesResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    workOrderSeriesResponse.value = it
                }
            )
        result.addTo(compositeDisposable)
    }

    /**
     * Result and error text for getLabourTypes.
     */
    val labourTypeResponse =
        MutableLiveData<LabourTypeResponseEntity>()
    var labourTypeResponseFailed = MutableLiveData<String>()

    fun getLabourTypes(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        message: String = ""
    ) {
        // The !! operators throw before any subscription exists if an id is null. In that case the
        // loading flag is never set, labourTypeResponseFailed is not written, and the exception
        // reaches the caller.
        val result = productiveJobsRepository.getLabourTypes(idUser!!, idEmployee!!, idCompany!!, idSite!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    labourTypeResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    labourTypeResponse.value = it
                }
            )
        result.addTo(compositeDisposable)
    }

    /**
     * The mutable holder is private, and checkingDocumentResponse exposes it read-only, so only
     * this class can publish documents.
     */
    private val mutableLiveDataCheckingDocumentResponse = MutableLiveData<List<QuestionnaireLocalJobDocument>>()
    var checkingDocumentResponse: LiveData<List<QuestionnaireLocalJobDocument>> = mutableLiveDataCheckingDocumentResponse

    /**
     * Same pattern for the error text: written here, read through checkingDocumentFailed.
     */
    private val mutableLiveDataCheckingDocumentFailed = MutableLiveData<String>()
    var checkingDocumentFailed: LiveData<String> = mutableLiveDataCheckingDocumentFailed

    /**
     * Looks up the documents linked to already running jobs. idUser must not be null, or the !!
     * below throws synchronously.
     */
    fun getConsultCheckingDocuments(
        idUser: Int?,
        jobs: ArrayList<ProductiveJobActiveEntity>,
        idEmployee: Int,
        message: String = ""
    ) {
        // Uses the same six-field, ";"-joined job encoding as postStartProductiveJobs, without
        // finishAction.
        val jobsDocument = jobs.map {
            "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}"
        }

        // Here doOnSubscribe and doOnTerminate sit before subscribeOn and observeOn, so they run
        // on the io thread; postValue still delivers the loading flag to the main thread.
        val result = productiveJobsRepository.getJobDocumentDetail(idUser!!, jobsDocument.joinToString(";"), idEmployee, true)
            .doOnSubscribe {
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    mutableLiveDataCheckingDocumentFailed.value = it.message ?: it.toString()
                },
                onNext = { localResponse ->
                    when {
                        (localResponse.responseCode == "200" && localResponse.jobsDocument != null) -> mutableLiveDataCheckingDocumentResponse.value =
                            localResponse.jobsDocument
                        // Any other code publishes the server's responseMessage as the failure. A
                        // 200 with null jobsDocument matches neither branch, so no LiveData is
                        // written.
                        localResponse.responseCode != "200" -> mutableLiveDataCheckingDocumentFailed.value = localResponse.responseMessage
                    }
                }
            )
        // Disposed together with every other request of this ViewModel.
        result.addTo(compositeDisposable)
    }

}
