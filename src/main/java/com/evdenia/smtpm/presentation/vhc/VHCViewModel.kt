/*
 * Runs the server calls behind the VHC screens: file upload with progress, VHC generation, the
 * maximum text length, criticality levels, work orders for a plate and job details. Each call is
 * an Rx chain that does its work on the io scheduler and delivers results on the main thread,
 * writing either the response or an error string into that call's own LiveData pair. Every call
 * shares one loading-state LiveData, which is set true on subscribe and false on result or error,
 * so overlapping calls can clear it while another is still running. Most error handlers also
 * report certain HTTP failures before posting the message.
 */
package com.evdenia.smtpm.presentation.vhc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.vhc.CriticalityLevel
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity
import com.evdenia.smtpm.data.repository.datasource.vhc.UploadProgressListener
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.data.repository.vhc.VHCRepository
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Both repositories come in through constructor injection, and each public method is a
 * fire-and-forget request whose outcome reaches the screen only through the LiveData fields below.
 */
class VHCViewModel @Inject constructor(
    private var vhcRepository: VHCRepository,
    var productiveJobsRepository: ProductiveJobsRepository
) : BaseViewModel() {
    /**
     * This is the single busy flag for the whole ViewModel. The message passed to a call is shown
     * only with the true value, and the false value carries no message.
     */
    private val mutableLiveDataLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val loadingState: LiveData<ResponseBooleanWithMessage> = mutableLiveDataLoadingState

    /**
     * Holds the upload percentage as text. It is written with postValue, so the progress callback
     * can run on any thread.
     */
    private val _progressUpload = MutableLiveData<String>()
    val progressUpload: LiveData<String> = _progressUpload

    /**
     * Success and failure for each request are split into separate LiveData fields, so observers
     * must watch both members of a pair to learn how a call ended.
     */
    val vhcSendFileResponseEntity = MutableLiveData<VHCFileResponseEntity>()
    var vhcSendFileResponseFailed = MutableLiveData<String>()

    val vhcGenerateVHCResponseEntity = MutableLiveData<GenerateVHCResponseEntity>()
    var vhcGenerateVHCFailed = MutableLiveData<String>()

    val jobsResponseEntity = MutableLiveData<ProductiveJobsOTResponseEntity>()
    var jobsFailed = MutableLiveData<String>()

    /**
     * This receives the uploaded File only after the server has answered successfully and is never
     * set on error, so a failed upload leaves no file here.
     */
    val vhcFileToDelete = MutableLiveData<File?>()
    val sendRemainingFiles = MutableLiveData<Boolean>()

    val jobDetailsResponse = MutableLiveData<JobDetailResponseEntity>()
    var jobDetailsResponseFailed = MutableLiveData<String>()

    val responseTranscribe = MutableLiveData<String?>()

    private var maxLengthResponse = MutableLiveData<Int>()
    val rMaxLength: LiveData<Int> = maxLengthResponse

    private var maxLengthErrorResponse = MutableLiveData<String>()
    val rMaxLengthError: LiveData<String> = maxLengthErrorResponse

    private var criticalityLevelResponse = MutableLiveData<List<CriticalityLevel>>()
    val rCriticalityLevel: LiveData<List<CriticalityLevel>> = criticalityLevelResponse

    private var criticalityLevelErrorResponse = MutableLiveData<String?>()
    val rCriticalityLevelError: LiveData<String?> = criticalityLevelErrorResponse

    /**
     * randomId is not sent to the server. It is copied onto the response as randid before the
     * response is published, so the observer can tell which upload the response belongs to.
     */
    fun sendFile(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        idVHC: Int?,
        fileType: Int?,
        file: File,
        hash: String?,
        randomId: String?,
        message: String = ""
    ) {
        vhcRepository.sendFile(
            idUser, idCompany, idSite, idVHC, fileType, file, hash,
            object : UploadProgressListener {
                // The smoothed progress lives inside this listener object, so each sendFile call
                // starts again from 0.
                var previousProgress = 0.0
                override fun onUploadComplete() {
                }

                // The shown value closes one fifth of the gap on each callback. With two callbacks
                // at 50% and then 100%, it goes 0 + 50/5 = 10, then 10 + 90/5 = 28, so the
                // displayed figure lags behind the real bytes written.
                override fun onProgressUpdate(bytesWritten: Long, contentLength: Long) {
                    // Moves the shown progress a fifth of the way toward the actual percentage
                    previousProgress += ((bytesWritten.toDouble() / contentLength) * 100 -
                        previousProgress) / 5
                    // The double is truncated, not rounded, before it is posted, so 27.9 shows as
                    // "27".
                    _progressUpload.postValue(previousProgress.toInt().toString())
                }
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(true, message) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && (serverErrorsList.any { regex -> it.message?.let { msg -> regex.containsMatchIn(msg) } == true })) {
                        // A report is sent only for an HttpException whose message contains a
                        // match for at least one pattern in serverErrorsList. Other errors, and
                        // HTTP errors with a null message, go straight to the failure LiveData,
                        // which falls back to toString() when there is no message.
                        sendReportToBugSnag(it)
                    }
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    vhcSendFileResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    it.randid = randomId
                    vhcSendFileResponseEntity.value = it
                    vhcFileToDelete.value =  file
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Arguments go to the repository in its own order, with idCriticalityLevel moved last. The
     * work order is identified by yearOT, seriesOT and numOT together.
     */
    fun generateVHC(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?,
        seriesOT: String?,
        numOT: Int?,
        observations: String?,
        hash: String?,
        message: String = "",
        idCriticalityLevel: Int
    ) {
        // The success path publishes the response as it is, and the error path follows the same
        // reporting rule as sendFile.
        vhcRepository.generateVHC(
            idUser, idEmployee, idCompany, idSite, yearOT,
            seriesOT, numOT, observations, hash, idCriticalityLevel
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(true, message) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && (serverErrorsList.any { regex -> it.message?.let { msg -> regex.containsMatchIn(msg) } == true })) {
                        sendReportToBugSnag(it)
                    }
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    vhcGenerateVHCFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    vhcGenerateVHCResponseEntity.value =  it
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * No message is passed here, so the loading state is raised with ResponseBooleanWithMessage's
     * default text.
     */
    fun getMaxLength(idUser: Int?) {
        // Only the maxLength field of the response is kept, and it is published through
        // rMaxLength.
        vhcRepository.getMaxLength(idUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(true) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && (serverErrorsList.any { regex -> it.message?.let { msg -> regex.containsMatchIn(msg) } == true })) {
                        sendReportToBugSnag(it)
                    }
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    maxLengthErrorResponse.value = it.message ?: it.toString()
                },
                onNext = { respons ->
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    maxLengthResponse.value = respons.maxLength
                }
            )
    }


    /**
     * Lookup goes through productiveJobsRepository, not the VHC repository, but it shares the same
     * loading flag.
     */
    fun getOTsForPlate(
        idUser: Int?,
        idEmployee: Int?,
        plate: String?,
        message: String = ""
    ) {
        productiveJobsRepository.getOTsForPlate(idUser, idEmployee, plate)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(true, message) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && (serverErrorsList.any { regex -> it.message?.let { msg -> regex.containsMatchIn(msg) } == true })) {
                        sendReportToBugSnag(it)
                    }
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    jobsFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    jobsResponseEntity.value =  it
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The job is found from the work order (series, number, year) together with idJob, within the
     * given company and site.
     */
    fun getJobsDetails(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        seriesOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?,
        message: String = ""
    ) {
        productiveJobsRepository.getJobDetails(idUser, idEmployee, idCompany,
        idSite, seriesOT, numOT, yearOT, idJob)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(true, message) }
            .subscribeBy(
                onError = {
                    if (it is HttpException && (serverErrorsList.any { regex -> it.message?.let { msg -> regex.containsMatchIn(msg) } == true })) {
                        sendReportToBugSnag(it)
                    }
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    jobDetailsResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    mutableLiveDataLoadingState.value = ResponseBooleanWithMessage(false)
                    jobDetailsResponse.value = it
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Unlike the other methods, this one posts the loading state with postValue and has no error
     * reporting. Its parameters are non-null Ints, where the other methods take nullable ones.
     */
    fun getCriticalityLevel(userId: Int, companyId: Int, siteId: Int, employeeId: Int) {
        vhcRepository.getCriticalityLevel(userId, companyId, siteId, employeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableLiveDataLoadingState.postValue(ResponseBooleanWithMessage(true)) }
            .subscribeBy(
                onError = {
                    mutableLiveDataLoadingState.postValue(ResponseBooleanWithMessage(false))
                    criticalityLevelErrorResponse.value = it.message ?: it.toString()
                },
                onNext = { response ->
                    mutableLiveDataLoadingState.postValue(ResponseBooleanWithMessage(false))
                    if (response.responseCode == "200" && response.criticalityLevel.isNotEmpty()) {
                        criticalityLevelResponse.value = response.criticalityLevel
                    } else {
                        // Any code other than "200", such as "404", also ends here, so observers
                        // get the server's message rather than an exception text.
                        criticalityLevelErrorResponse.value = response.responseMessage
                    }
                }
            )
    }
}
