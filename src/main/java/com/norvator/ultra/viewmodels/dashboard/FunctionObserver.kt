/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it, and exposes that
 * function as its delegate so equality follows the wrapped function.
 */
package com.norvator.ultra.viewmodels.dashboard

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of the same function compare equal. This matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
