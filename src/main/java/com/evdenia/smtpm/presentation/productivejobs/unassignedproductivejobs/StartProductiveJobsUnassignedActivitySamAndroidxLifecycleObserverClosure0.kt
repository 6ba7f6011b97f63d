/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value, which may be null,
 * straight to that function.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StartProductiveJobsUnassignedActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) { function(t) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal and hash alike when they wrap the same function, so a fresh wrapper
     * around that function counts as the same observer wherever equals is used.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
