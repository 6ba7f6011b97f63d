/*
 * Adapts a one-argument function to a LiveData Observer. Each value is passed to that function.
 */
package com.evdenia.smtpm.presentation.comments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class SendCommentActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<*, *>) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers of the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
