/*
 * Runs one of five deferred tasks chosen by kind, casting three untyped arguments in run. Kinds 0
 * and 1 forward a format change or media items to callbacks. Kind 2 applies a work request update
 * and completes a settable future, while kind 3 completes a bolts task from a callable and honours
 * a cancellation token. Any other kind notifies a storage listener holder. Kinds 2 and 3 turn
 * exceptions thrown by their work into future or task states instead of letting them escape run.
 */
package androidx.media3.exoplayer.video

import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.session.MediaSession
import androidx.work.Configuration
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.storage.StorageTask
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/** Runs the task selected by [kind] with the captured arguments. */
class TaskDispatcher(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val eventDispatcher = first as VideoRendererEventListener.EventDispatcher
        val format = second as Format?
        val decoderReuseEvaluation = third as DecoderReuseEvaluation?
        Util.castNonNull(eventDispatcher.b)
          .onVideoInputFormatChanged(format, decoderReuseEvaluation)
      }
      1 -> {
        val sessionImpl = first as androidx.media3.session.m_2
        val callback = second as androidx.media3.session.q_2.d_2
        val mediaItemsWithStartPosition = third as MediaSession.MediaItemsWithStartPosition?
        if (!sessionImpl.p()) {
          // The callback runs only when sessionImpl.p() returns false; otherwise the media items
          // are dropped.
          callback.c(sessionImpl.s, mediaItemsWithStartPosition)
        }
      }
      2 -> {
        @Suppress("UNCHECKED_CAST") val future = first as SettableFuture<Any?>
        val workManagerImpl = second as WorkManagerImpl
        val workRequest = third as WorkRequest
        // A future its consumer has already cancelled is left alone, so no update work is done for
        // it.
        if (!future.isCancelled) {
          try {
            val processor: Processor = workManagerImpl.processor
            val workDatabase: WorkDatabase = workManagerImpl.workDatabase
            val configuration: Configuration = workManagerImpl.configuration
            val schedulers: List<Scheduler> = workManagerImpl.schedulers
            // All inputs come from the same WorkManagerImpl, and the call's return value becomes
            // the future's result.
            future.set(
              WorkerUpdater.a(
                processor,
                workDatabase,
                configuration,
                schedulers,
                workRequest.workSpec,
                workRequest.tags,
              )
            )
          } catch (th: Throwable) {
            // Because Throwable is caught, even errors complete the future exceptionally, so a
            // failure inside this try does not leave a waiter pending.
            future.setException(th)
          }
        }
      }
      3 -> {
        val cancellationToken = first as CancellationToken?
        @Suppress("UNCHECKED_CAST") val taskCompletionSource = second as TaskCompletionSource<Any?>
        val callable = third as Callable<*>
        // A null token means no cancellation can be requested, while a requested cancellation
        // skips the callable entirely.
        if (cancellationToken != null && cancellationToken.isCancellationRequested) {
          taskCompletionSource.setCancelled()
        } else {
          try {
            taskCompletionSource.setResult(callable.call())
          } catch (e: CancellationException) {
            // A CancellationException from the callable cancels the task instead of failing it.
            // This catch has to stay before the general Exception catch, which would otherwise
            // take it.
            taskCompletionSource.setCancelled()
          } catch (exception: Exception) {
            taskCompletionSource.setError(exception)
          }
        }
      }
      else -> {
        // This branch is reached for every kind other than 0 to 3, and second is passed on
        // untyped.
        val listenerHolder = first as com.google.firebase.storage.q_2
        val error = third as StorageTask.ProvideError?
        listenerHolder.e.e(second, error)
      }
    }
  }
}
