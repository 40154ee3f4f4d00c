/*
 * Implements a recursion scope that never runs a recursive call directly. Each callRecursive
 * suspends, stores the function block, argument and caller continuation in its fields, and returns
 * COROUTINE_SUSPENDED, leaving the pending call for whatever drives the scope. The scope is also
 * the final continuation: resumeWith records the outcome. A call into a different function swaps
 * the block and wraps the caller's continuation, so the old block comes back when the callee
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pelmerio

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A scope for [DeepRecursiveFunction] that suspends on every recursive call and records
 * the function, argument and continuation of the pending call.
 */
class DeepRecursiveCallScope<T, R> : DeepRecursiveScope<T, R>(), Continuation<R> {
    var block: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null
    var input: Any? = null
    var continuation: Continuation<Any?>? = null
    var result: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Clearing continuation marks that nothing is pending, and result keeps the whole Result,
     * success or failure.
     */
    override fun resumeWith(result: Result<R>) {
        continuation = null
        this.result = result
    }

    suspend override fun callRecursive(value: T): R = suspendCoroutineUninterceptedOrReturn { uCont ->
        continuation = uCont as Continuation<Any?>
        input = value
        COROUTINE_SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    suspend override fun <U, S> callRecursive(function: DeepRecursiveFunction<U, S>, value: U): S =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldFunction = block
            val newFunction = function.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            if (newFunction === oldFunction) {
                continuation = uCont as Continuation<Any?>
            } else {
                // cross-function call: the caller's function is restored when the callee completes
                block = newFunction
                // This wrapper puts back the caller's block and continuation and stores the
                // callee's outcome in result, so the caller's function continues once the callee
                // is done.
                val completion = Continuation<Any?>(EmptyCoroutineContext) { outcome ->
                    block = oldFunction
                    continuation = uCont as Continuation<Any?>
                    result = outcome
                }
                continuation = completion
            }
            input = value
            COROUTINE_SUSPENDED
        }
}
