/*
 * Turns the completion of a Play services Task into a follow-up step chosen by kind. It either
 * publishes a remote config fetch result to ConfigChannel or ends a coroutine ProducerScope.
 */
package app.callbacks2

import com.syrinia.core.InvokeStatus
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.initializer.RemoteConfigInitializer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class TaskCompletionListener(
    private val target: Any, private val kind: Int
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> { val it = task
                with(target as RemoteConfigInitializer) {
                    // offer does not suspend, so this callback does not wait for a receiver.
                    if (it.isSuccessful) {
                        Timber.d("onFetchSuccess")
                        ConfigChannel.offer(InvokeStatus.InvokeSuccess)
                    } else {
                        val e = it.exception
                        Timber.d("onFetchFailed: $e")
                        ConfigChannel.offer(InvokeStatus.InvokeError(e))
                    }
                }
            }

            else -> {
                val taskState = task
                // A successful task closes the producer so its flow completes normally. A failed
                // task cancels the producer's scope and attaches the task's exception as the
                // cause.
                if (taskState.isSuccessful) {
                    (target as ProducerScope<Any?>).close()
                } else {
                    (target as ProducerScope<Any?>).cancel(
                        "Error getting the TaskState", taskState.exception
                    )
                }
            }
        }
    }
}
