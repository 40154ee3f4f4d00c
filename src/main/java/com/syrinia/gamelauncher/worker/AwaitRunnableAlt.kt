/*
 * Hands the future's result to the waiting coroutine: resumes with the value, cancels on
 * cancellation, or resumes with any other failure.
 */
package com.syrinia.gamelauncher.worker

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

private class AwaitRunnableAlt(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<*>,
) : Runnable {

    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (t: Throwable) {
            // ExecutionException is replaced by its cause, and a throwable lacking one is used as
            // is.
            val cause = t.cause ?: t
            if (t is CancellationException) continuation.cancel(cause)
            else continuation.resumeWithException(cause)
        }
    }
}
