/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each value from onChanged straight to
 * that function. equals and hashCode both use the wrapped function, so two wrappers around the
 * same function compare equal and share a hash code.
 */
package com.evdenia.smtpm.presentation.dashboard

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardActivitySamAndroidxLifecycleObserverClosure0( private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
