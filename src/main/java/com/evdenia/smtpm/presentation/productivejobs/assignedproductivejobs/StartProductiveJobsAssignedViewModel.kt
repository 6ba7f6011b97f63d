/*
 * Sends two kinds of job requests through the repository: starting productive jobs, and fetching
 * the checking documents for active jobs. Each method turns job entities into comma-joined keys
 * separated by semicolons and runs the request on the io scheduler, observing results on the main
 * thread. Both requests share isLoadingState, which is set to true with the caller's message on
 * subscribe and back to false on terminate. Results and error messages go to separate LiveData,
 * and each subscription is added to the inherited compositeDisposable.
 */
package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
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

class StartProductiveJobsAssignedViewModel @Inject constructor(
    var productiveJobsRepository: ProductiveJobsRepository,
) : BaseViewModel() {
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val startProductiveJobResponse = MutableLiveData<StartProductiveJobsResponseEntity>()
    var startProductiveJobResponseFailed = MutableLiveData<String>()

    private val _checkingDocumentResponse =
        MutableLiveData<List<QuestionnaireLocalJobDocument>>()

    val checkingDocumentResponseLiveData: LiveData<List<QuestionnaireLocalJobDocument>> get() = _checkingDocumentResponse

    private val _checkingDocumentFailed = MutableLiveData<String>()
    val checkingDocumentFailedLiveData: LiveData<String> get() = _checkingDocumentFailed
    /**
     * Builds the request from productiveJobs when it is non-empty, and otherwise falls back to
     * selectedJob and labourTypeCode.
     */
    fun postStartProductiveJobs(
        idUser: Int,
        idEmployee: Int,
        productiveJobs: List<ProductiveJobAsssignedEntity>,
        stopProductiveJobs: ArrayList<ProductiveJobActiveEntity>?,
        hash: String,
        message: String = "",
        selectedJob: List<ProductiveJobEntity> = arrayListOf(),
        labourTypeCode: Int? = 0,
    ) {
        // The labour code comes only from the first assigned job. With an empty list, the passed
        // labourTypeCode is used, and it may be null.
        var codeLabour =
            if (productiveJobs.isNotEmpty()) productiveJobs[0].idLabourCodeType else labourTypeCode
        // Stop entries carry finishAction as a seventh field. A null list sends null rather than
        // an empty string.
        var jobsToStop = stopProductiveJobs?.map {
            "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob},${it.finishAction}"
        }

        // For example, two jobs give "1,2,A,10,24,5;1,2,A,11,24,6".
        val jobs =
            if (productiveJobs.isNotEmpty()) productiveJobs.map { "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}" } else selectedJob.map { "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}" }

        // Here the doOn hooks come after observeOn, so they run on the main thread. postValue is
        // still used for them.
        val startProductiveJobs =
            productiveJobsRepository.postStartProductiveJobs(
                idUser,
                idEmployee,
                jobs.joinToString(separator = ";"),
                codeLabour,
                jobsToStop?.joinToString(separator = ";"),
                hash
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate {
                    // doOnTerminate fires on both success completion and error, so the loading
                    // indicator is always cleared before the downstream onError.
                    isLoadingState.postValue(
                        ResponseBooleanWithMessage(
                            false
                        )
                    )
                }

        startProductiveJobs.subscribeBy(
            onError = {
                // Known server errors are reported before the failure is published
                if (it is HttpException) {
                    // This is a substring match against each known server error. A null exception
                    // message never matches, so no report is sent.
                    if (serverErrorsList.any { it1 -> it.message?.contains(it1) == true }) {
                        sendReportToBugSnag(it)
                    }
                }
                startProductiveJobResponseFailed.value = it.message ?: it.toString()

            },
            onNext = {
                startProductiveJobResponse.value = it
            }
        ).addTo(compositeDisposable)
    }

    /**
     * idUser is forced non-null. A null value throws before any loading state is posted.
     */
    fun getConsultCheckingDocuments(
        idUser: Int?,
        jobs: ArrayList<ProductiveJobActiveEntity>,
        idEmployee: Int,
        message: String =  ""
    ) {

        // Unlike the stop list in postStartProductiveJobs, these keys have no finishAction field.
        val jobsList = jobs.map { "${it.idCompany},${it.idSite},${it.idSerie},${it.numOT},${it.yearOT},${it.idJob}" }

        // The hooks sit before subscribeOn, so they run on the io thread. postValue is what lets
        // them update LiveData from there.
        val startProductiveJobs =
            productiveJobsRepository.getJobDocumentDetail(
                idUser!!,
                jobsList.joinToString(separator = ";"),
                idEmployee,
                true
            )
                .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
                .doOnTerminate {
                    isLoadingState.postValue(
                        ResponseBooleanWithMessage(
                            false
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        startProductiveJobs.subscribeBy(
            onError = {
                // Known server errors are reported before the failure is published
                if (it is HttpException) {
                    if (serverErrorsList.any { it1 -> it.message?.contains(it1) == true }) {
                        sendReportToBugSnag(it)
                    }
                }
                _checkingDocumentFailed.value = it.message ?: it.toString()

            },
            onNext = {
                if (it.responseCode == "200" && it.jobsDocument != null) {
                    // A "200" response with null jobsDocument publishes nothing, neither success
                    // nor failure.
                    _checkingDocumentResponse.value = it.jobsDocument
                } else if (it.responseCode != "200") {
                    // Any non-"200" code publishes responseMessage as the failure text, even when
                    // that message is null.
                    _checkingDocumentFailed.value = it.responseMessage
                }
            }
        ).addTo(compositeDisposable)
    }

}
