/*
 * Orders ProductiveJobStatus items by description, using its natural ordering with no lowercasing,
 * unlike the entity comparator. Any other element type fails the cast.
 */
package com.evdenia.smtpm.presentation.improductive

import com.evdenia.smtpm.data.model.jobs.ProductiveJobStatus

import java.util.Comparator

class UnproductiveJobsActivitySetupRecyclerViewAdapterLambdaInlinedSortedByClosure6x1<T>: Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
                (o1 as ProductiveJobStatus).description,
                (o2 as ProductiveJobStatus).description
        )
    }
}
