/*
 * Handles a successful workshop-order post: it clears the loading state when isLastOne is set,
 * then publishes the response entity, which may be null, to the view model.
 */
package com.evdenia.smtpm.presentation.workshoporder

import com.evdenia.smtpm.data.model.workshoporder.PostWorkshopOrderResponseEntity
import com.evdenia.smtpm.util.ResponseBooleanWithMessage

internal class WorkshopOrderViewModelPostWorkShopOrderClosure3(
    private val isLastOne: Boolean,
    private val viewModel: WorkshopOrderViewModel,
) : (PostWorkshopOrderResponseEntity?) -> Unit {
    override fun invoke(entity: PostWorkshopOrderResponseEntity?) {
        if (isLastOne) { viewModel.isLoadingState.value = ResponseBooleanWithMessage(false) }
        viewModel.postWorkshopOrderResponseEntity.value = entity
    }
}
