/*
 * Exposes three workshop-order repository requests to the UI as LiveData: fetching MRs, validating
 * a reference and posting a quotation order. Each request subscribes on the IO scheduler and
 * delivers on the main thread. On success it writes its own entity field; on failure it writes the
 * matching failure string. All three share isLoadingState as the busy flag. Each subscription is
 * added to compositeDisposable from BaseViewModel.
 */
package com.evdenia.smtpm.presentation.quotations

import androidx.lifecycle.MutableLiveData
import com.evdenia.smtpm.data.model.quotationorder.PostQuotationOrderResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.PostWorkShopOrderValidateReferenceResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderGetMRResponseEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository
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

class QuotationViewModel @Inject constructor(
    private val workshopOrderRepository: WorkshopOrderRepository
) : BaseViewModel() {

    /**
     * Shared by all three requests. It is set to true with the caller's message on subscribe. It
     * goes back to false when getMR or postValidateReference terminates, but after
     * postQuotationOrder only when isLastOne is true.
     */
    val isLoadingState = MutableLiveData<ResponseBooleanWithMessage>()

    /**
     * Holds a copy of the server response whose mrs list has one extra entry, built from two empty
     * strings, placed in front. If the server returns three MRs, this list has four items and the
     * server's items start at index 1.
     */
    val workShopOrderGetMRResponseEntity = MutableLiveData<WorkShopOrderGetMRResponseEntity>()
    /**
     * Receives the throwable's message, or its toString when the message is null. It is declared
     * var, so assigning a new instance leaves existing observers watching the old one.
     */
    var workShopOrderGetMRResponseFailed = MutableLiveData<String>()

    /**
     * Receives the validation response exactly as the repository emits it.
     */
    val postWorkShopOrderValidateReferenceResponseEntity =
        MutableLiveData<PostWorkShopOrderValidateReferenceResponseEntity>()
    var postWorkShopOrderValidateReferenceResponseFailed = MutableLiveData<String>()

    /**
     * Receives each successful quotation post. When several posts run in turn, observers see one
     * value per response.
     */
    val postQuotationOrderResponseEntity = MutableLiveData<PostQuotationOrderResponseEntity>()
    var postQuotationOrderFailed = MutableLiveData<String>()

    //region POST GET MR
    fun getMR(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        message: String = ""
    ) {
        // doOnSubscribe sits after observeOn, so it runs on the subscribing thread, which is why
        // postValue is used there. onError and onNext run on the main thread and can set value
        // directly.
        workshopOrderRepository.getMR(
            idUser,
            idEmployee,
            idCompany,
            idSite
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Report once when the error matches a known server error pattern
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            // Reached only for an HttpException whose non-null message contains at
                            // least one serverErrorsList entry. A null message never matches, and
                            // the failure string is set in every case.
                            sendReportToBugSnag(it)
                        }
                    }
                    workShopOrderGetMRResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    val response = ArrayList(mutableListOf<WorkshopOrderMRResponseEntity>())
                    response.add(
                        WorkshopOrderMRResponseEntity(
                            "",
                            ""
                        )
                    )
                    response.addAll(it.mrs)
                    val workShopOrderGetMRResponseEntityCopy =
                        WorkShopOrderGetMRResponseEntity(
                            it.responseCode,
                            it.responseMessage,
                            it.responseMessageTranlatable,
                            response.toList()
                        )
                    workShopOrderGetMRResponseEntity.value =
                        workShopOrderGetMRResponseEntityCopy
                }
            ).addTo(compositeDisposable)
    }

    //endregion

    //region POST VALIDATE REFERENCE
    fun postValidateReference(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idMR: String?,
        idReference: String?,
        hash: String?,
        message: String = ""
    ) {
        // Same pipeline as getMR: it clears the loading flag on terminate and reports matching
        // HTTP errors. The only difference is that the response is forwarded to LiveData
        // unchanged.
        workshopOrderRepository.postValidateReference(
            idUser,
            idEmployee,
            idCompany,
            idSite,
            idMR,
            idReference,
            hash
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .doOnTerminate { isLoadingState.postValue(ResponseBooleanWithMessage(false)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Report once when the error matches a known server error pattern
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    postWorkShopOrderValidateReferenceResponseFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    postWorkShopOrderValidateReferenceResponseEntity.value = it
                }
            ).addTo(compositeDisposable)
    }

    //endregion

    //region POST POST QUOTATION ORDER
    fun postQuotationOrder(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idMR: String?,
        idReference: String?,
        description: String?,
        quantity: Double?,
        seriesOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?,
        hash: String?,
        observations: String?,
        message: String = "",
        isLastOne: Boolean = false,
        selectedEmployee: Int
    ) {
        // Unlike the other two requests, this one has no doOnTerminate. The flag is cleared only
        // inside the callbacks when isLastOne is true. So if several orders are posted in
        // sequence, only the call flagged as last turns loading off. selectedEmployee is forwarded
        // after observations, while message and isLastOne are used only here.
        workshopOrderRepository.postQuotationOrder(
            idUser,
            idEmployee,
            idCompany,
            idSite,
            idMR,
            idReference,
            description,
            quantity,
            seriesOT,
            numOT,
            yearOT,
            idJob,
            hash,
            observations,
            selectedEmployee
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingState.postValue(ResponseBooleanWithMessage(true, message)) }
            .subscribeBy(
                onError = {
                    if (it is HttpException) {
                        // Report once when the error matches a known server error pattern
                        if (serverErrorsList.any { regex -> it.message?.contains(regex) == true }) {
                            sendReportToBugSnag(it)
                        }
                    }
                    if (isLastOne) {
                        // This runs on the main thread after observeOn, so value is set directly.
                        // The flag is cleared before the failure string is published.
                        isLoadingState.value = ResponseBooleanWithMessage(false)
                    }
                    postQuotationOrderFailed.value = it.message ?: it.toString()
                },
                onNext = {
                    if (isLastOne) {
                        // Clears the flag before the success value is published, mirroring the
                        // error path, so observers of the response already see loading as false.
                        isLoadingState.value = ResponseBooleanWithMessage(false)
                    }
                    postQuotationOrderResponseEntity.value = it
                }
            ).addTo(compositeDisposable)
    }

    //endregion
}
