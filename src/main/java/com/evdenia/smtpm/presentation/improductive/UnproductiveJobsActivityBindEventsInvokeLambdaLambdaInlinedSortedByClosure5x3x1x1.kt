/*
 * Orders ImproductiveJobEntity items by description, ignoring case, so "Break" sorts before
 * "lunch". Null descriptions come first, and any other element type fails the cast.
 */
package com.evdenia.smtpm.presentation.improductive

import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity

import java.util.Comparator

class UnproductiveJobsActivityBindEventsInvokeLambdaLambdaInlinedSortedByClosure5x3x1x1<T>: Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as ImproductiveJobEntity).description?.lowercase(),
            (o2 as ImproductiveJobEntity).description?.lowercase()
        )
    }
}
