/*
 * Sends a job comment, either as text alone or with an audio file, through the repository and
 * reports each result to the UI as LiveData. Both send methods follow the same Rx path: the
 * request runs on the io scheduler, a loading flag is set on subscribe and cleared on terminate,
 * and results arrive on the main thread. Both methods share isLoadingState, so two sends that
 * overlap change the same flag. An error from either call may be reported, and its message then
 * goes to that call's failure LiveData.
 */
package com.evdenia.smtpm.presentation.comments

import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.model.comments.CommentWithAudioRequest
import com.evdenia.smtpm.data.model.comments.SendCommentResponseEntity
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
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

class SendCommentViewModel @Inject constructor(
    var productiveJobsRepository: ProductiveJobsRepository
) : BaseViewModel() {

    /**
     * Holds true and the caller's message while a request runs, and false once it ends, whichever
     * of the two sends started it.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    val sendJobCommentResponse = MutableLiveData<SendCommentResponseEntity>()
    var sendJobCommentFailed = MutableLiveData<String>()
    val sendAudioCommentResponse = MutableLiveData<Boolean>()
    var sendAudioCommentResponseFailed = MutableLiveData<String>()

    fun postJobComment(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        comment: String,
        hash: String?,
        message: String = ""
    ) {
        // The !! casts make every id, serieOT, numOT, yearOT and hash a precondition: a null
        // throws NullPointerException here, before any request starts or any loading flag is
        // posted.
        productiveJobsRepository.postSendComment(
            idUser!!,
            idEmployee!!,
            idCompany!!,
            idSite!!,
            serieOT!!,
            numOT!!,
            yearOT!!,
            comment,
            hash!!
        ).doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // Report HTTP errors whose message matches a known server error pattern
                    if (it is HttpException) {
                        // Only an HttpException whose message has a match for at least one pattern
                        // in serverErrorsList is reported. A null message counts as no match, and
                        // errors of any other type are never reported.
                        if (serverErrorsList.any { regex ->
                                it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } == true
                            }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    sendJobCommentFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    sendJobCommentResponse.value = it
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Unlike postJobComment, a successful emission becomes a Boolean, so observers never receive
     * the response body.
     */
    fun sendCommentWithAudio(
        file: File,
        commentWithAudioRequest: CommentWithAudioRequest,
        message: String = ""
    ) {
        productiveJobsRepository.postSendCommentWithAudio(file, commentWithAudioRequest).doOnSubscribe {
            // postValue is used because doOnSubscribe and doOnTerminate sit upstream of
            // subscribeOn and observeOn, so they run on the io thread, where setValue would throw.
            isLoadingState.postValue(
                ResponseBooleanWithMessage(true, message)
            )
        }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // Report HTTP errors whose message matches a known server error pattern
                    if (it is HttpException) {
                        if (serverErrorsList.any { regex ->
                                it.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } == true
                            }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    sendAudioCommentResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    if (it.responseCode == "200") {
                        // responseCode is compared as the string "200". Any other code, such as
                        // "500", sends the server's responseMessage to the failure LiveData, even
                        // though the stream itself succeeded.
                        sendAudioCommentResponse.value = true
                    } else {
                        sendAudioCommentResponseFailed.value = it.responseMessage
                    }
                }
            )
    }
}
