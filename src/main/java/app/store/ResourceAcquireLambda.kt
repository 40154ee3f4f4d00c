/*
 * When invoked, acquires the resource for the stored key through controller.d and returns it,
 * ignoring the scope it receives.
 */
package app.store

import com.dropbox.android.external.store4.impl.FetcherController
import kotlinx.coroutines.CoroutineScope

class ResourceAcquireLambda(
  controller: FetcherController<Any, Any, Any>,
  key: Any
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? = controller.d.acquire(key)

  val controller: FetcherController<Any, Any, Any> = controller
  val key: Any = key
}
