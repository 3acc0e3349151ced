/*
 * Wraps a Kotlin lambda as a LiveData Observer.
 */
package com.elvalia.toonartlib.ui.facecrop

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(liveResult: T) {
        function.invoke(liveResult)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of the same lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
