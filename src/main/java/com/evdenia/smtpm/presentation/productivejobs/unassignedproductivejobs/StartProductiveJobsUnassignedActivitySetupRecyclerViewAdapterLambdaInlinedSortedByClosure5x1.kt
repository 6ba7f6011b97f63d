/*
 * Comparator that orders job statuses by description with compareValues, where a null description
 * sorts before any non-null one.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus

class StartProductiveJobsUnassignedActivitySetupRecyclerViewAdapterLambdaInlinedSortedByClosure5x1 : Comparator<ProductiveJobStatus> {
    override fun compare(a: ProductiveJobStatus, b: ProductiveJobStatus): Int = compareValues(a.description, b.description)
}
