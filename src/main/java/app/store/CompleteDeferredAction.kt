/*
 * Completes the shared started signal when a collector begins, but only for refreshing requests;
 * the collector itself is never used.
 */
package app.store

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class CompleteDeferredAction(
  started: CompletableDeferred<Unit>,
  refreshing: Boolean
) : suspend (FlowCollector<out Any?>) -> Unit {
  override suspend fun invoke(it: FlowCollector<out Any?>) {
    if (refreshing) started.complete(Unit)
  }

  val started: CompletableDeferred<Unit> = started
  val refreshing: Boolean = refreshing
}
