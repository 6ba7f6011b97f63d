package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs

import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus

/**
 * Esta clase es utilizada para ordenar la lista de estados de trabajo en orden alfabético de la descripción.
 */
class StartProductiveJobsAssignedActivitySetupRecyclerViewAdapterLambdaInlinedSortedByClosure4x1 <T> : kotlin.Comparator<T?> {
    /**
     * Every element must be a non-null ProductiveJobStatus or the cast throws. compareValues puts
     * null descriptions first.
     */
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as ProductiveJobStatus).description, (o2 as ProductiveJobStatus).description)
    }
}
