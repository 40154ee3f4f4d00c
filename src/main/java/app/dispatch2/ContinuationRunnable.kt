/*
 * Runs one of two deferred completions chosen by mode, using four untyped arguments that the
 * constructor only stores. Mode 0 calls a consumer on a future, then completes a Guava
 * SettableFuture with null or with the thrown error. Any other mode runs a Bolts continuation
 * against a task and passes its result, cancellation or error to a TaskCompletionSource. The casts
 * in run() are unchecked, so callers must pass arguments in the order each branch reads them.
 */
package app.dispatch2

import androidx.media3.common.util.Consumer
import androidx.media3.session.m_2
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.CancellationException

class ContinuationRunnable(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val session = first as m_2
                val resultFuture = second as SettableFuture<Any?>
                val transformCallback = third as Consumer<ListenableFuture<*>>
                val controllerInfoFuture = fourth as ListenableFuture<*>
                // When p() returns true the consumer is skipped, but the future still completes
                // with null so that waiters are released.
                if (session.p()) {
                    resultFuture.set(null)
                } else {
                    try {
                        transformCallback.accept(controllerInfoFuture)
                        resultFuture.set(null)
                    } catch (t: Throwable) {
                        resultFuture.setException(t)
                    }
                }
            }
            else -> {
                val ct = first as CancellationToken?
                val tcs = second as TaskCompletionSource<Any?>
                val continuation = third as Continuation<Any?, Any?>
                val task = fourth as Task<Any?>
                // A null token means the work cannot be cancelled. A requested cancellation
                // cancels the source without running the continuation.
                if (ct != null && ct.isCancellationRequested) {
                    tcs.setCancelled()
                } else {
                    try {
                        tcs.setResult(continuation.then(task))
                    } catch (e: CancellationException) {
                        tcs.setCancelled()
                    } catch (e: Exception) {
                        tcs.setError(e)
                    }
                }
            }
        }
    }

}
