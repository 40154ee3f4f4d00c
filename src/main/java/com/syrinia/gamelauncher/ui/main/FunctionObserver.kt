/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value to it, with
 * equality and hash taken from the wrapped function.
 */
package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
