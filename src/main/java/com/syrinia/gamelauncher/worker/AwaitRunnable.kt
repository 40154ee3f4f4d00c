/*
 * Passes the future's outcome to a suspended coroutine: a value resumes it, cancellation cancels
 * it, and other failures resume it exceptionally.
 */
package com.syrinia.gamelauncher.worker

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

private class AwaitRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<*>,
) : Runnable {

    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (t: Throwable) {
            // Unwraps ExecutionException to its underlying cause, while a throwable without a
            // cause passes through unchanged.
            val cause = t.cause ?: t
            if (t is CancellationException) continuation.cancel(cause)
            else continuation.resumeWithException(cause)
        }
    }
}
