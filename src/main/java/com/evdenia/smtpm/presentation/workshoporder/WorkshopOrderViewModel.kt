/*
 * Sends workshop-order and productive-job requests through two injected repositories and publishes
 * each outcome to a matching pair of LiveData, one for the response and one for the error text.
 * Each request method subscribes on the IO scheduler, delivers results on the Android main thread,
 * and adds its subscription to compositeDisposable from BaseViewModel. All methods share
 * isLoadingState: a subscription posts true with the caller's message, and termination or a final
 * result posts false. On error, an HttpException whose message contains any entry of
 * serverErrorsList is reported once to Bugsnag, and the error text is always pushed to the failure
 * LiveData.
 */
package com.evdenia.smtpm.presentation.workshoporder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.mvvm.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Both repositories come in through javax.inject constructor injection, and the view model holds
 * no other request state.
 */
class WorkshopOrderViewModel @Inject constructor(
        private var workshopOrderRepository: WorkshopOrderRepository,
        var productiveJobsRepository: ProductiveJobsRepository
) : BaseViewModel() {

    /**
     * One loading flag serves every request, so the last value posted wins even while several
     * requests are in flight. Values are set with postValue because some of the callbacks that set
     * them run off the main thread.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()

    /**
     * Each result has a private mutable holder and a public read-only LiveData view, so only this
     * class can emit into it.
     */
    private val getMRResponseEntity = MutableLiveData<WorkShopOrderGetMRResponseEntity>()
    val getMRResponseEntityLiveData: LiveData<WorkShopOrderGetMRResponseEntity> = getMRResponseEntity
    private var getMRResponseFailed = MutableLiveData<String>()
    val getMRResponseFailedLiveData: LiveData<String> = getMRResponseFailed

    /**
     * These two holders are internal rather than private, so code in the same module can set the
     * post results directly.
     */
    internal val postWorkshopOrderResponseEntity =
            MutableLiveData<PostWorkshopOrderResponseEntity>()
    val postWorkshopOrderResponseEntityLiveData: LiveData<PostWorkshopOrderResponseEntity> = postWorkshopOrderResponseEntity
    internal val postWorkshopOrderResponseFailed = MutableLiveData<String>()
    val postWorkshopOrderResponseFailedLiveData: LiveData<String> = postWorkshopOrderResponseFailed

    private val postValidateReferenceResponseEntity =
            MutableLiveData<PostWorkShopOrderValidateReferenceResponseEntity>()
    val postValidateReferenceResponseEntityLiveData: LiveData<PostWorkShopOrderValidateReferenceResponseEntity> = postValidateReferenceResponseEntity
    private val postValidateReferenceResponseFailed = MutableLiveData<String>()
    val postValidateReferenceResponseFailedLiveData: LiveData<String> = postValidateReferenceResponseFailed

    private val jobDetailsResponse = MutableLiveData<JobDetailResponseEntity>()
    val jobDetailsResponseLiveData: LiveData<JobDetailResponseEntity> = jobDetailsResponse
    private val jobDetailsResponseFailed = MutableLiveData<String>()
    val jobDetailsResponseFailedLiveData: LiveData<String> = jobDetailsResponseFailed

    private val jobsResponseEntity = MutableLiveData<ProductiveJobsOTResponseEntity>()
    val jobsResponseEntityLiveData: LiveData<ProductiveJobsOTResponseEntity> = jobsResponseEntity
    private val jobsFailed = MutableLiveData<String>()
    val jobsFailedLiveData: LiveData<String> = jobsFailed

    /**
     * Lets callers clear the loading flag outside any request. The empty message matches what the
     * start of a request would show when no message is given.
     */
    fun stopLoading() = isLoadingState.postValue(ResponseBooleanWithMessage(false, ""))

    /**
     * Loads the MR list. On success, onNext builds a new list that starts with
     * WorkshopOrderMRResponseEntity("", "") and then holds the server's entries, and copy swaps
     * only mrs. For example, three MRs from the server publish four entries, with the blank one at
     * index 0.
     */
    fun getMR(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, message: String = "") {
        workshopOrderRepository.getMR(
                        idUser,
                        idEmployee,
                        idCompany,
                        idSite
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
                .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Matching is a substring test on the exception message. break stops at
                        // the first hit, so one error gives at most one report, and non-HTTP
                        // errors are never reported.
                        for (element in serverErrorsList) {
                            if (it.message?.contains(element) == true) {
                                sendReportToBugSnag(it)
                                break
                            }
                        }
                    }
                    getMRResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                            // Prepend an empty entry so the list starts with a blank choice
                            val items = arrayListOf<WorkshopOrderMRResponseEntity>()
                            items.add(WorkshopOrderMRResponseEntity("", ""))
                            items.addAll(it.mrs)
                    getMRResponseEntity.value = it
                            .copy(mrs = items.toList())
                }).addTo(compositeDisposable)
    }

    /**
     * Unlike the other requests, this one has no doOnTerminate. Loading is cleared only when
     * isLastOne is true, in either onNext or onError. When several lines are posted in a row,
     * callers pass true only on the final call so the indicator stays up across the batch.
     */
    fun postWorkShopOrder(
            idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, idMR: String?,
            idReference: String?, description: String?, quantity: Double?, seriesOT: String?,
            numOT: Int?, yearOT: String?, idJob: Int?, hash: String?, message: String = "", isLastOne: Boolean = false
    ) {
        // All thirteen identifiers are forwarded in the same order as this method's parameters.
        // Nulls pass through unchanged, since every parameter is nullable.
        workshopOrderRepository.postWorkShopOrder(
                        idUser, idEmployee, idCompany, idSite,
                        idMR, idReference, description, quantity, seriesOT, numOT,
                        yearOT, idJob, hash
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .subscribeBy(
                    onError = {
                            if (it is HttpException) {
                                // The report rule matches the one in getMR: the first
                                // serverErrorsList entry found in the message triggers a single
                                // report, and the failure text is set either way.
                                for (element in serverErrorsList) {
                                    if (it.message?.contains(element) == true) {
                                        sendReportToBugSnag(it)
                                        break
                                    }
                                }
                            }
                        postWorkshopOrderResponseFailed.value = it.message ?: it.toString()
                        if (isLastOne) isLoadingState.postValue(ResponseBooleanWithMessage(false))
                }, onNext = {
                    postWorkshopOrderResponseEntity.value = it
                    if (isLastOne) isLoadingState.postValue(ResponseBooleanWithMessage(false))
                }).addTo(compositeDisposable)
    }

    /**
     * Checks an MR and reference pair with the server. The result or the error text goes to the
     * validate-reference pair, and the loading flag is cleared on termination.
     */
    fun postValidateReference(
            idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, idMR: String?,
            idReference: String?, hash: String?, message: String = ""
    ) {
        // Only the identifiers, the MR, the reference and the hash are sent; description and
        // quantity belong only to postWorkShopOrder.
        workshopOrderRepository.postValidateReference(
                        idUser, idEmployee, idCompany, idSite, idMR, idReference, hash
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
                .subscribeBy(
                        onError = {
                            if (it is HttpException) {
                                // An HTTP error is reported only if its message contains a listed
                                // server error. Any failure still reaches
                                // postValidateReferenceResponseFailed, using the message or, when
                                // that is null, toString.
                                for (element in serverErrorsList) {
                                    if (it.message?.contains(element) == true) {
                                        sendReportToBugSnag(it)
                                        break
                                    }
                                }
                            }
                            postValidateReferenceResponseFailed.value = it.message ?: it.toString()
                        },
                        onNext = { postValidateReferenceResponseEntity.value = it }).addTo(compositeDisposable)
    }

    /**
     * Here doOnSubscribe and doOnTerminate come before subscribeOn, so they run on the IO thread
     * rather than the caller's thread. That works only because isLoadingState is set with
     * postValue.
     */
    fun getJobsDetails(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, seriesOT: String?, numOT: Int?, yearOT: String?, idJob: Int?, message: String = "") {
        // Job details are found by the OT series, number and year plus the job id, scoped by the
        // user, employee, company and site identifiers.
        productiveJobsRepository.getJobDetails(idUser, idEmployee, idCompany, idSite, seriesOT, numOT, yearOT, idJob)
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            if (it is HttpException) {
                                // Reporting and the failure text follow the same rule as the other
                                // requests, with errors written to jobDetailsResponseFailed on the
                                // main thread.
                                for (element in serverErrorsList) {
                                    if (it.message?.contains(element) == true) {
                                        sendReportToBugSnag(it)
                                        break
                                    }
                                }
                            }
                            jobDetailsResponseFailed.value = it.message ?: it.toString()
                        },
                        onNext = { jobDetailsResponse.value = it }).addTo(compositeDisposable)
    }

    /**
     * Looks up OTs by plate through the productive-jobs repository, using the same operator order
     * as getJobsDetails, so the loading callbacks also run on the IO thread.
     */
    fun getOTsForPlate(idUser: Int?, idEmployee: Int?, plate: String?, message: String = "") {
        productiveJobsRepository.getOTsForPlate(idUser, idEmployee, plate)
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            if (it is HttpException) {
                                // A matching HTTP error is reported at most once. The failure
                                // text, from the message or else toString, always reaches
                                // jobsFailed.
                                for (element in serverErrorsList) {
                                    if (it.message?.contains(element) == true) {
                                        sendReportToBugSnag(it)
                                        break
                                    }
                                }
                            }
                            jobsFailed.value = it.message ?: it.toString()
                        },
                        onNext = { jobsResponseEntity.value = it }).addTo(compositeDisposable)
    }
}
