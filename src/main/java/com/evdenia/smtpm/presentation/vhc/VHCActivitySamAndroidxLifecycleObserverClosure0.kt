/*
 * Wraps a lambda as a LiveData Observer. Because it is a FunctionAdapter, two wrappers around the
 * same lambda compare equal and hash alike.
 */
package com.evdenia.smtpm.presentation.vhc

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/* Adapta una función a Observer, delegando en ella igualdad y hash. */
internal class VHCActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T?) {
        function(t)
    }
}
