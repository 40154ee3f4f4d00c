/*
 * Supplies cache weights by forwarding each key and value to the weigher held by the store's a
 * member.
 */
package app.store

import com.dropbox.android.external.store4.impl.RealStore
import com.nytimes.android.external.cache3.Weigher

class WeigherDelegate(impl: RealStore<Any, Any, Any>) : Weigher<Any, Any> {
  override fun weigh(key: Any, value: Any): Int {
    return impl.a.weigher.weigh(key, value)
  }

  val impl: RealStore<Any, Any, Any> = impl
}
