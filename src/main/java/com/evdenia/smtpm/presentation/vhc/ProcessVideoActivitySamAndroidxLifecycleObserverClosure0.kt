/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, handing each emitted value straight
 * to that function.
 */
package com.evdenia.smtpm.presentation.vhc

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ProcessVideoActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<*, Unit>): FunctionAdapter, Observer<Any?> {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }

    /**
     * Equality and hashCode depend only on the wrapped function, so two adapters around one
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
