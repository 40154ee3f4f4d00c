/*
 * Collects post ids in memory and sends them to PostApi in one request every five seconds.
 * sendImpression only launches a coroutine on the process scope that appends the id, so callers
 * never wait. A loop started at construction wakes on each interval and flushes. The shared list
 * is touched only while holding the mutex.
 */
package com.syrinia.gamelauncher.impression

import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.request.ImpressionRequest
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class PostImpressionTrackerImpl @Inject constructor(
    @ProcessLifetime val processScope: CoroutineScope,
    private val postApi: PostApi,
    private val dispatchers: AppCoroutineDispatchers
) : PostImpressionTracker {
    private val mutex = Mutex()
    private val records = mutableListOf<String>()

    init {
        // Periodically sends the collected impressions
        processScope.launch(dispatchers.computation) {
            repeat(Int.MAX_VALUE) {
                delay(FLUSH_INTERVAL)
                try {
                    flush()
                } catch (e: CancellationException) {
                    // Rethrow cancellation so the loop ends when the process scope is cancelled;
                    // other errors are only logged and the loop keeps running.
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "flush impressions failed")
                }
            }
        }
    }

    private suspend fun flush() {
        mutex.withLock {
            if (records.isEmpty()) return
            Timber.d("flush records $records")
            postApi.sendImpression(ImpressionRequest(records))
            // Reached only after the send returns, so ids from a failed request stay for the next
            // flush.
            records.clear()
        }
    }

    override fun sendImpression(postId: String) {
        processScope.launch(dispatchers.computation) {
            mutex.withLock { records.add(postId) }
        }
    }

    companion object {
        const val FLUSH_INTERVAL = 5000L
    }
}
