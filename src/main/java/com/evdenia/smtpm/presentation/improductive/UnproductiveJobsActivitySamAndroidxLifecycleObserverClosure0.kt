package com.evdenia.smtpm.presentation.improductive

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapt [T]-specific functions to [LiveData]'s [Observer] interface.
 */
internal class UnproductiveJobsActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: T): Unit = function(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
