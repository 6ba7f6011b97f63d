/*
 * Runs three server calls for an unproductive-jobs screen and publishes their outcomes through
 * LiveData: listing unproductive jobs, starting one while stopping active productive jobs, and
 * checking the documents those jobs need. Each call subscribes its repository stream on the io
 * scheduler and delivers results on the main thread. Each call flips the shared isLoadingState on
 * subscribe and terminate. On failure, HTTP errors whose message matches a server error pattern
 * are reported to BugSnag, and the message then goes to that call's own failure LiveData. Every
 * subscription is collected in compositeDisposable from BaseViewModel.
 */
package com.evdenia.smtpm.presentation.improductive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.repository.jobs.ImproductiveJobsRepository
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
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

class UnproductiveJobsViewModel @Inject constructor(
    private var unproductiveJobsRepository: ImproductiveJobsRepository,
    var productiveJobsRepository: ProductiveJobsRepository) : BaseViewModel() {

    /**
     * Shared by all three calls: true with the caller's message on subscribe, false on terminate.
     * postValue is used because the subscribe callback can run off the main thread, as in
     * getConsultCheckingDocuments.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()

    val unproductiveJobsResponseEntity = MutableLiveData<ImproductiveJobsResponseEntity>()
    /**
     * Gets throwable.message, or toString() when the message is null, so observers always receive
     * a non-null text.
     */
    val unproductiveJobsResponseFailed = MutableLiveData<String>()

    /**
     * Declared nullable, so observers must handle a null start response.
     */
    val startUnproductiveJobResponse = MutableLiveData<StartImproductiveJobResponseEntity?>()
    val startUnproductiveJobResponseFailed = MutableLiveData<String>()

    private val mutableLiveDataCheckingDocumentResponse = MutableLiveData<List<QuestionnaireLocalJobDocument>>()
    /**
     * Read-only view of the private list. Only a 200 response with a non-null document list writes
     * to it.
     */
    val checkingDocumentResponse: LiveData<List<QuestionnaireLocalJobDocument>> = mutableLiveDataCheckingDocumentResponse

    private val mutableLiveDataCheckingDocumentFailed = MutableLiveData<String>()
    /**
     * Exposes the mutable instance itself. Both failed calls and non-200 responses from
     * getConsultCheckingDocuments write here.
     */
    val checkingDocumentFailed = mutableLiveDataCheckingDocumentFailed

    /**
     * The ids may be null and are passed to the repository unchanged. message is only shown
     * through isLoadingState while the request runs.
     */
    fun getUnproductiveJobs(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, message: String = "") {
        unproductiveJobsRepository.getImproductiveJobs(idUser, idEmployee, idCompany, idSite)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue (ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onNext = {  response -> unproductiveJobsResponseEntity.value = response },
                onError = {  throwable ->
                    if(throwable is HttpException){
                        val errorsServer = serverErrorsList
                        // With an empty pattern list nothing is reported, but the failure message
                        // is still published below.
                        if(errorsServer.any()){
                            // report once, on the first server error pattern that matches
                            for (serverError in errorsServer) {
                                val errorMessage = throwable.message
                                // containsMatchIn accepts a partial match, so a pattern for "500"
                                // matches a Retrofit message such as "HTTP 500 Internal Server
                                // Error".
                                if(errorMessage != null && serverError.containsMatchIn(errorMessage)){
                                    sendReportToBugSnag(throwable)
                                    break
                                }
                            }
                        }
                    }
                    unproductiveJobsResponseFailed.value = throwable.message ?: throwable.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Jobs to stop are sent as one string. Each job becomes seven comma-separated fields ending in
     * finishAction, and jobs are joined by ";". Two jobs give "a1,…,f1;a2,…,f2", and an empty list
     * sends an empty string.
     */
    fun postStartUnproductiveJob(idUser: Int, idEmployee: Int, idCompany: Int, idSite: Int, idUnproductiveJob: String, stopProductiveJobs: ArrayList<ProductiveJobActiveEntity>, hash: String, message: String = "") {

        val stringConcatenatedJobs = arrayListOf<String>()
        stopProductiveJobs.forEach { productiveJob ->
            stringConcatenatedJobs.add("${productiveJob.idCompany},${productiveJob.idSite},${productiveJob.idSerie},${productiveJob.numOT},${productiveJob.yearOT},${productiveJob.idJob},${productiveJob.finishAction}")
        }

        unproductiveJobsRepository.postStartImproductiveJob(idUser, idEmployee, idCompany, idSite, idUnproductiveJob, stringConcatenatedJobs.joinToString(";"), hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onNext = { response -> startUnproductiveJobResponse.value = response },
                onError = { throwable ->
                    if(throwable is HttpException){
                        val errorsServer = serverErrorsList
                        if(errorsServer.any()){
                            // report once, on the first server error pattern that matches
                            for (serverError in errorsServer) {
                                val errorMessage = throwable.message
                                if(errorMessage != null && serverError.containsMatchIn(errorMessage)){
                                    sendReportToBugSnag(throwable)
                                    break
                                }
                            }
                        }
                    }
                    startUnproductiveJobResponseFailed.value = throwable.message ?: throwable.toString()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Encodes jobs like postStartUnproductiveJob but with six fields, without finishAction. The
     * request always uses finishClockIn = true.
     */
    fun getConsultCheckingDocuments(
        idUser: Int?,
        jobs: ArrayList<ProductiveJobActiveEntity>,
        idEmployee: Int,
        message: String = ""
    ) {

        val stringConcatenatedJobs = arrayListOf<String>()
        jobs.forEach { productiveJob ->
            stringConcatenatedJobs.add("${productiveJob.idCompany},${productiveJob.idSite},${productiveJob.idSerie},${productiveJob.numOT},${productiveJob.yearOT},${productiveJob.idJob}")
        }

        productiveJobsRepository.getJobDocumentDetail(
            idUser!!, stringConcatenatedJobs.joinToString(";"), idEmployee, finishClockIn = true
        )
            .doOnSubscribe { isLoadingState.postValue (ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue (ResponseBooleanWithMessage(false)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response: QuestionnaireLocalResponse ->
                    if (response.responseCode == "200" && response.jobsDocument != null) {
                        // Three outcomes: code "200" with documents publishes the list. A
                        // non-"200" code publishes responseMessage as a failure. Code "200" with
                        // null documents publishes nothing, so observers see neither result. The
                        // code is compared as a string.
                        mutableLiveDataCheckingDocumentResponse.value = response.jobsDocument
                    } else if (response.responseCode != "200")
                        mutableLiveDataCheckingDocumentFailed.value = response.responseMessage
                },
                onError = {  throwable ->
                    if(throwable is HttpException){
                        val errorsServer = serverErrorsList
                        if(errorsServer.any()){
                            // report once, on the first server error pattern that matches
                            for (serverError in errorsServer) {
                                val errorMessage = throwable.message
                                if(errorMessage != null && serverError.containsMatchIn(errorMessage)){
                                    sendReportToBugSnag(throwable)
                                    break
                                }
                            }
                        }
                    }
                    mutableLiveDataCheckingDocumentFailed.value = throwable.message ?: throwable.toString()
                }
            )
            .addTo(compositeDisposable)
    }
}
