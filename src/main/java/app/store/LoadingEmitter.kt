/*
 * Emits a single Loading response marked as coming from the fetcher, first waiting on the optional
 * started signal, and emits nothing when refreshing.
 */
package app.store

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter(
  started: CompletableDeferred<Unit>?,
  refreshing: Boolean
) : suspend (FlowCollector<StoreResponse<Any>>) -> Unit {
  override suspend fun invoke(downstream: FlowCollector<StoreResponse<Any>>) {
    // A null deferred means no wait; otherwise collection suspends until something completes it.
    started?.await()
    if (!refreshing) {
      downstream.emit(StoreResponse.Loading(ResponseOrigin.Fetcher))
    }
  }

  val started: CompletableDeferred<Unit>? = started
  val refreshing: Boolean = refreshing
}
