/*
 * Runs one of two deferred steps chosen by mode, using four stored, untyped arguments. Mode 0
 * passes the session's s field, a controller and a list of CommandButton to the callback's b
 * method, unless the session's p() returns true. Any other mode runs a Bolts continuation that
 * itself returns a task. Instead of completing the TaskCompletionSource directly, it attaches h_2,
 * built from the token and the source, to that returned task.
 */
package app.dispatch2

import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.m_2
import androidx.media3.session.q_2
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.bolts.h_2
import java.util.concurrent.CancellationException

class ContinueWithRunnable(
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
                val callback = second as q_2.c_2
                val controller = third as MediaSession.ControllerInfo
                val layoutInfoList = fourth as List<CommandButton>
                if (!session.p()) {
                    callback.b(session.s, controller, layoutInfoList)
                }
            }
            else -> {
                val token = first as CancellationToken?
                val continuation = second as TaskCompletionSource<Any?>
                val callback = third as Continuation<Any?, Task<Any?>?>
                val task = fourth as Task<Any?>
                if (token != null && token.isCancellationRequested) {
                    continuation.setCancelled()
                } else {
                    try {
                        val continuationTask = callback.then(task)
                        // A null task from the continuation completes the source at once with a
                        // null result, because there is nothing to attach to.
                        if (continuationTask == null) {
                            continuation.setResult(null)
                        } else {
                            // The source is not settled here. The token and the source go to h_2,
                            // which becomes the returned task's continuation, so this runnable
                            // returns first.
                            continuationTask.continueWith(h_2(token, continuation))
                        }
                    } catch (e: CancellationException) {
                        continuation.setCancelled()
                    } catch (e: Exception) {
                        continuation.setError(e)
                    }
                }
            }
        }


    }

}
