package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: Function1<T?, Unit?>) : Observer<T?> {
    override fun onChanged(t: T?) {
        function(t)
    }

    // Adapters wrapping the same function are equal, so an observer can be removed again.
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    /**
     * Hashes the wrapped function, matching equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
