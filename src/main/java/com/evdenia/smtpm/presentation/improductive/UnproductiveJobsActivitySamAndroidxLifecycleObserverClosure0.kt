/*
 * Wraps a Kotlin function as a LiveData Observer, so that each emitted value is handed to that
 * function.
 */
package com.evdenia.smtpm.presentation.improductive

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapt [T]-specific functions to [LiveData]'s [Observer] interface.
 */
internal class UnproductiveJobsActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T): Unit = function(value)

    /**
     * Equality and hashCode both defer to the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
