/*
 * Sends a batch of active productive jobs to the repository, either to stop them or to check their
 * documents, and publishes the result through LiveData. Both request methods turn each job into a
 * comma-separated record and join the records with semicolons. Each request runs on the IO
 * scheduler and delivers its result on the main thread. Both also drive the shared loading flag
 * and send an error's message, or its toString, to a failure LiveData. Subscriptions go into
 * compositeDisposable from BaseViewModel.
 */
package com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponseEntity
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.mvvm.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import javax.inject.Inject

class StopProductiveJobsViewModel @Inject constructor(var productiveJobsRepository: ProductiveJobsRepository) :
    BaseViewModel() {

    /**
     * Both request methods share this flag: they set it true with the caller's message on
     * subscribe and false when the stream terminates.
     */
    private val isLoadingState: MutableLiveData<ResponseBooleanWithMessage> = MutableLiveData()

    val stopProductiveJobResponse = MutableLiveData<StopProductiveJobsResponseEntity>()
    var stopProductiveJobResponseFailed = MutableLiveData<String>()

    private val _checkingDocumentResponse = MutableLiveData<QuestionnaireLocalResponse>()
    var checkingDocumentResponseLiveData: LiveData<QuestionnaireLocalResponse> =
        _checkingDocumentResponse

    private val _checkingDocumentFailed = MutableLiveData<String>()
    var checkingDocumentFailedLiveData: LiveData<String> = _checkingDocumentFailed

    /**
     * Returns the mutable holder itself, so callers can both observe it and post to it.
     */
    fun isLoadingState(): MutableLiveData<ResponseBooleanWithMessage> = isLoadingState

    fun stopProductiveJobs(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        productiveJobs: ArrayList<ProductiveJobActiveEntity>,
        hash: String?,
        message: String = ""
    ) {

        // A job with fields 1, 2, 3, 40, 7, 5, F becomes "1,2,3,40,7,5,F". Two jobs become
        // "record1;record2", and an empty list sends an empty string.
        val arrayJobs = productiveJobs.map {
            "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob},${it.finishAction}"
        }

        // idUser, idEmployee and hash are force-unwrapped, so a null among them throws before any
        // request is built. idCompany and idSite may pass as null.
        productiveJobsRepository.postStopProductiveJobs(
            idUser!!,
            idEmployee!!,
            idCompany,
            idSite,
            arrayJobs.joinToString(";"),
            hash!!
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({
                // postValue can be called from any thread and applies the value later on the main
                // thread.
                isLoadingState().postValue(ResponseBooleanWithMessage(true, message))
            })
            .doOnTerminate() {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Known server errors are reported once to Bugsnag
                        if (serverErrorsList.any { advice ->
                                it.message != null && advice.containsMatchIn(it.message!!)
                            }) {
                            // Only HTTP errors whose message matches one of the serverErrorsList
                            // patterns are reported. Every error, matched or not, still reaches
                            // the failure LiveData.
                            sendReportToBugSnag(it)
                        }
                    }
                    stopProductiveJobResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    stopProductiveJobResponse.value = it
                }
            ).addTo(compositeDisposable)

    }

    fun getConsultCheckingDocuments(
        idUser: Int?,
        jobs: ArrayList<ProductiveJobActiveEntity>,
        idEmployee: Int,
        message: String = ""
    ) {

        // Same record format as in stopProductiveJobs, without finishAction, so each record has
        // six fields.
        val arrayJobs = jobs.map {
            "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}"
        }

        // finishClockIn is always true here; idUser is force-unwrapped, so a null throws before
        // subscribing.
        productiveJobsRepository.getJobDocumentDetail(
            idUser!!,
            arrayJobs.joinToString(";"),
            idEmployee,
            finishClockIn = true
        )
            .doOnSubscribe{
                // Here doOnSubscribe sits upstream of subscribeOn, so it runs on an IO thread.
                // setValue would throw on that thread, which is why postValue is needed.
                isLoadingState().postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate{
                // Also runs before observeOn, so it can fire on a background thread and must use
                // postValue.
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = {
                if (it is HttpException) {
                    // Known server errors are reported once to Bugsnag
                    if (serverErrorsList.any { advice ->
                            it.message != null && advice.containsMatchIn(it.message!!)
                        }) {
                        sendReportToBugSnag(it)
                    }
                }
                _checkingDocumentFailed.value = it.message ?: it.toString()

            },
            onNext = {
                _checkingDocumentResponse.value = it
            }
        ).addTo(compositeDisposable)
    }

}
