/*
 * Wraps a Kotlin function as a LiveData Observer whose onChanged hands each value straight to that
 * function, with equality and hash code both taken from the wrapped function.
 */
package com.evdenia.smtpm.presentation.productivejobs.allproductivejobs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adaptador que permite usar una función como Observer de LiveData.
 */
internal class AllProductiveJobsActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when it delegates to an
        // equal function, whatever its concrete class.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
