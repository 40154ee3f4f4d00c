/*
 * Bridges a coroutine to a CompletableFuture. A normal result passes the future and value to
 * FutureCompat.complete, while cancellation or failure passes the future and cause to
 * FutureExceptionHandler.completeExceptionally. Calling it as a BiFunction cancels the coroutine,
 * whatever the arguments.
 */
package app.coroutine.future

import app.compat.FutureCompat

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class FutureCoroutine<T>(context: CoroutineContext, @JvmField val future: CompletableFuture<T>) :
    AbstractCoroutine<T>(context, initParentJob = true, active = true), BiFunction<Any?, Any?, Any?> {

    override fun apply(value: Any?, exception: Any?) {
        cancel()
    }

    override fun onCompleted(value: T) {
        FutureCompat.complete(future, value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        FutureExceptionHandler.completeExceptionally(future, cause)
    }
}
