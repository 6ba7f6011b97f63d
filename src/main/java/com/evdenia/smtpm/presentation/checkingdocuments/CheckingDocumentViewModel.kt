/*
 * Sends a user's checking-document answers and comments through ProductiveJobsRepository and
 * reports progress, result and failure through LiveData. Before sending, the answer and comment
 * lists can be pruned. A send marks loading as started when subscribed and as finished when it
 * terminates. The result entity or the error message is delivered on the main thread.
 * clearListAnswers and clearListComments both sort their input in place by descending position and
 * keep one entry per question/answer pair. clearListComments also takes the answers list so it can
 * drop comments that have no matching answer.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.util.ResponseBooleanWithMessage
import com.evdenia.smtpm.util.sendReportToBugSnag
import com.evdenia.smtpm.util.serverErrorsList
import com.evdenia.smtpm.util.mvvm.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import javax.inject.Inject

class CheckingDocumentViewModel @Inject constructor(
    var productiveJobsRepository: ProductiveJobsRepository
) :
    BaseViewModel() {
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()
    /**
     * Written only inside this class; observers read it through the read-only
     * sendAnswersJobDocumentRequestResponse below.
     */
    private var sendAnswersRequestResponse = MutableLiveData<CheckingDocumentSendAnswersRequestEntity>()
    var sendAnswersJobDocumentRequestResponse: LiveData<CheckingDocumentSendAnswersRequestEntity> = sendAnswersRequestResponse
    /**
     * Set to error.message on every failure, so observers can receive null.
     */
    var failedSendAnswersRequestResponse = MutableLiveData<String>()

    fun postSendAnswersJobDocument(
        idUser: Int,
        hash: String,
        listAnswers: ArrayList<RespuestaObtenida>,
        listComments: ArrayList<ComentarioRespuesta>,
        message: String = ""
    ) {
        productiveJobsRepository.postSendAnswersJobDocument(idUser, hash, listAnswers, listComments)
            .doOnSubscribe {
                // postValue is needed because subscribeOn(Schedulers.io()) comes after this
                // operator, so the callback runs on an io thread; the loading state carries the
                // caller's message.
                isLoadingState.postValue(ResponseBooleanWithMessage(true, message))
            }
            .doOnTerminate {
                isLoadingState.postValue(ResponseBooleanWithMessage(false))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    sendAnswersRequestResponse.value = it
                },
                onError = { error ->
                    if (error is HttpException) {
                        // Only HTTP errors whose message matches some pattern in serverErrorsList
                        // are reported; every error, HTTP or not, still reaches
                        // failedSendAnswersRequestResponse.
                        if (serverErrorsList.any { regex ->
                                error.message?.let { errorMessage -> regex.containsMatchIn(errorMessage) } == true
                            }) {
                            sendReportToBugSnag(error)
                        }
                    }
                    failedSendAnswersRequestResponse.value = error.message
                }
            ).addTo(compositeDisposable)
    }

    fun clearListAnswers(listGetResponse:ArrayList<RespuestaObtenida>): ArrayList<RespuestaObtenida> {
        var listFiltered:ArrayList<RespuestaObtenida> = arrayListOf()

        // Sorts the caller's list in place; afterwards distinctBy keeps, for each question/answer
        // pair, the entry with the highest position.
        listGetResponse.sortByDescending { it.position }

        val list = listGetResponse.distinctBy { it.idPregunta to it.idRespuesta }
        list.forEach { getResponse: RespuestaObtenida ->
            var add = true
            for (response in listFiltered) {
                // Entries collide on question and category, and the already kept entry's
                // permiteRespuestaMultiple decides whether another may join. Example: a
                // single-answer question with positions 7 and 3 keeps only 7, since 3 > 7 fails
                // and add becomes false.
                if (response.idPregunta == getResponse.idPregunta && response.idCategoria == getResponse.idCategoria){
                    if (!response.permiteRespuestaMultiple){
                        if (getResponse.position > response.position){
                            // respuesta posicionada por encima del actual
                            listFiltered.remove(response)
                            // Leaving the loop right after remove stops iteration over
                            // listFiltered once it has changed.
                            break
                        } else {
                            add = false
                        }
                    }
                }
            }
            if (add) listFiltered.add(getResponse)
        }

        return listFiltered
    }

    fun clearListComments(
        listGetComment: ArrayList<ComentarioRespuesta>,
        listResponses: ArrayList<RespuestaObtenida>
    ): ArrayList<ComentarioRespuesta> {
        // Applies the same sorting, deduplication and single-answer pruning as clearListAnswers,
        // but to comments.
        var listFiltered:ArrayList<ComentarioRespuesta> = arrayListOf()

        listGetComment.sortByDescending { it.position }

        val list = listGetComment.distinctBy { it.idPregunta to it.idRespuesta }
        list.forEach { getResponse: ComentarioRespuesta ->
            var add = true
            for (response in listFiltered) {
                if (response.idPregunta == getResponse.idPregunta && response.idCategoria == getResponse.idCategoria){
                    if (!response.permiteRespuestaMultiple){
                        if (getResponse.position > response.position){
                            // respuesta posicionada por encima del actual
                            listFiltered.remove(response)
                            break
                        } else {
                            add = false
                        }
                    }
                }
            }
            if (add) listFiltered.add(getResponse)
        }

        //verificar que los comentarios esten dentro del listado de respuestas
        listFiltered.toList().forEach { comment ->
            var ok = false
            listResponses.forEach { response ->
                if (comment.idCategoria == response.idCategoria)
                    if  (comment.idPregunta == response.idPregunta)
                        if (comment.idRespuesta == response.idRespuesta)
                            ok = true
            }
            if (!ok) listFiltered.remove(comment)
        }
        return listFiltered
    }
}
