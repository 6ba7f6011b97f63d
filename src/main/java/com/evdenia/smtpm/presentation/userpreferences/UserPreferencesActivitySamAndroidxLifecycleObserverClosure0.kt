/*
 * Adapts a Kotlin function into a LiveData Observer whose onChanged passes each value to that
 * function. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.evdenia.smtpm.presentation.userpreferences

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class UserPreferencesActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality holds only when the other object is also an Observer and a FunctionAdapter with an
     * equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
