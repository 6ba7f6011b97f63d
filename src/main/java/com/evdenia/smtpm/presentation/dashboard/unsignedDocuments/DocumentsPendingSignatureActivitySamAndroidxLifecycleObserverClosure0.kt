/*
 * Adapts a Kotlin function into an androidx Observer. Each value passed to onChanged is forwarded
 * unchanged to the wrapped function. Equality and hashing follow that function, so two wrappers
 * around the same lambda count as one observer.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DocumentsPendingSignatureActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so wrappers that are equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
