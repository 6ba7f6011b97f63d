/*
 * Fetches productive job details, job document questionnaires and single files through
 * ProductiveJobsRepository and publishes the results as LiveData for the UI. Each fetch runs its
 * Rx call on the io scheduler and delivers the result on the main thread. Success and failure go
 * to separate LiveData pairs. All three calls share isLoadingState, which is set to true on
 * subscribe and back to false when the call finishes or fails.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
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

class ProductiveJobsDetailsViewModel @Inject
constructor(var productiveJobsRepository: ProductiveJobsRepository) : BaseViewModel() {

    // Carries true (with an optional message) while a request runs and false afterwards; written
    // with postValue so it can be set from any thread.
    private val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val jobsDetailsResponse: MutableLiveData<JobsDetailsResponseEntity> = MutableLiveData()
    var jobsDetailsResponseFailed: MutableLiveData<String> = MutableLiveData()
    private var responseGetQuestionnaire: MutableLiveData<List<QuestionnaireLocalJobDocument>> = MutableLiveData()
    val rGetQuestionnaire: LiveData<List<QuestionnaireLocalJobDocument>> get() = responseGetQuestionnaire
    private var responseFailGetQuestionnaire: MutableLiveData<String> = MutableLiveData()
    val rFailGetQuestionnaire: LiveData<String> get() = responseFailGetQuestionnaire
    private var responseGetFile: MutableLiveData<FileData> = MutableLiveData()
    val rGetFile: LiveData<FileData> get() = responseGetFile
    private var responseFailGetFile: MutableLiveData<String> = MutableLiveData()
    val rFailGetFile: LiveData<String> get() = responseFailGetFile

    // Returns the same mutable instance, so callers can both observe it and post to it.
    fun isLoadingState(): MutableLiveData<ResponseBooleanWithMessage> {
        return isLoadingState
    }

    fun getJobsDetails(
        idUser: Int?,
        jobs: ArrayList<ProductiveJobEntity>,
        message: String = "",
        includeAttachments: Boolean?,
        ) {
        // Each job is sent as "company,site,serie,numOT,yearOT,job", jobs separated by ';'
        val jobsString = jobs.map { job ->
            "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT},${job.idJob}"
        }
        // For two jobs with fields 1..6 and 7..12 the argument is "1,2,3,4,5,6;7,8,9,10,11,12"; an
        // empty list gives an empty string.
        val call = productiveJobsRepository.getJobsDetails(
            idUser,
            jobsString.joinToString(";"),
            includeAttachments
        )

        // doOnTerminate fires on both completion and error, so the loading flag is cleared either
        // way.
        call.doOnSubscribe { isLoadingState().postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response -> jobsDetailsResponse.value = response },
                onError = {
                    if (it is HttpException) {
                        // Report once when the message matches a known server error
                        if (serverErrorsList.any { error -> it.message?.let { msg -> error.containsMatchIn(msg) } ?: false }) {
                            // Only HttpExceptions whose message matches at least one pattern in
                            // serverErrorsList are reported; a null message counts as no match.
                            // Every error, reported or not, still falls through to
                            // jobsDetailsResponseFailed.
                            sendReportToBugSnag(it)
                        }
                    }
                    jobsDetailsResponseFailed.value = it.message ?: it.toString()
                }
            )
            .addTo(compositeDisposable)
    }

    // Builds the same semicolon-joined job string as getJobsDetails and passes false as the
    // repository's last argument; the loading flag is cleared inside onNext and onError rather
    // than in a terminate hook.
    fun getJobDocumentDetail(idUser: Int, jobs: ArrayList<ProductiveJobEntity>, idEmployee: Int) {
        val jobsString = jobs.map { job ->
            "${job.idCompany},${job.idSite},${job.idSerie},${job.numOT},${job.yearOT},${job.idJob}"
        }
        productiveJobsRepository.getJobDocumentDetail(idUser, jobsString.joinToString(";"), idEmployee, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState().postValue(ResponseBooleanWithMessage(true)) }
            .subscribeBy(
                onNext = { response ->
                    isLoadingState().postValue(ResponseBooleanWithMessage(false))
                    if (response.responseCode == "200" && !response.jobsDocument.isNullOrEmpty()) {
                        // Publishes only when the code is "200" and the list has items, so a "200"
                        // with a null or empty list updates neither LiveData.
                        responseGetQuestionnaire.value = response.jobsDocument
                    } else if (response.responseCode != "200") {
                        // Any code other than "200" forwards the server's responseMessage as the
                        // failure text.
                        responseFailGetQuestionnaire.value = response.responseMessage
                    }
                },
                onError = {
                    isLoadingState().postValue(ResponseBooleanWithMessage(false))
                    responseFailGetQuestionnaire.value = it.message ?: it.toString()
                }
            )
    }

    // Requests one file by id and reports the loading flag the same way as getJobDocumentDetail.
    fun getFile(userId: Int, idFile: Int) {
        productiveJobsRepository.getFile(userId, idFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState().postValue(ResponseBooleanWithMessage(true)) }
            .subscribeBy(
                onNext = { response ->
                    isLoadingState().postValue(ResponseBooleanWithMessage(false))
                    if (response.responseCode == "200") {
                        // Packs the response's content, name and MIME type into one FileData so
                        // the observer receives them together.
                        responseGetFile.value = FileData(response.file, response.fileName, response.mimeType)
                    } else {
                        // Every non-"200" code becomes a failure carrying the server message.
                        responseFailGetFile.value = response.responseMessage
                    }
                },
                onError = {
                    isLoadingState().postValue(ResponseBooleanWithMessage(false))
                    responseFailGetFile.value = it.message ?: it.toString()
                }
            )
    }
}
