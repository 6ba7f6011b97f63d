/*
 * Submits a filled-in questionnaire through the jobs repository and reports the outcome through
 * three LiveData streams: a loading flag, a success flag and a failure message. sendDocument runs
 * the repository call on the io scheduler and delivers results on the main thread, which is why
 * the streams can be set through value. Loading turns true when the subscription starts and false
 * on every outcome.
 */
package com.evdenia.smtpm.presentation.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.mapper.QuestionnairePostLocalResponse
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.util.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QuestionnaireViewModel @Inject constructor(
        var productiveJobsRepository: ProductiveJobsRepository
): BaseViewModel() {

    /**
     * Only ever set to true. A failed post leaves it unchanged and writes to the failure stream
     * instead.
     */
    private val responsePostQuestionnaire = MutableLiveData<Boolean>()
    val rPostQuestionnaire: LiveData<Boolean> get() = this.responsePostQuestionnaire

    private val responseFailPostQuestionnaire = MutableLiveData<String>()
    val rFailPostQuestionnaire: LiveData<String> get() = this.responseFailPostQuestionnaire

    private val responseLoading = MutableLiveData<Boolean>()
    val rLoading: LiveData<Boolean> get() = this.responseLoading


    fun sendDocument(questionnaire: Questionnaire){
        productiveJobsRepository.sendDocumentsDetail(questionnaire)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs at subscription, before the request goes out, so observers can show
                    // progress first.
                    responseLoading.value = true
                }
                .subscribeBy (
                        onError = {
                            responseLoading.value = false
                            responseFailPostQuestionnaire.value = it.message ?: it.toString()
                        },
                        onNext = { response: QuestionnairePostLocalResponse ->
                            responseLoading.value = false

                            if (response.responseCode == "200") {
                                responsePostQuestionnaire.value = true

                            } else {
                                // Any code other than the exact string "200", for example "201",
                                // ends up here, and the server's message becomes the failure text.
                                responseFailPostQuestionnaire.value = response.responseMessage
                            }
                        }
                )
    }
}
