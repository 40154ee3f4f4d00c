/*
 * Forwards a paginator's item model lists into the calling collector. It suspends until that item
 * stream completes or is cancelled.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<ImmutableList<*>>.emitPostItemModels(
  paginator: Paginator<*, *, *>
) {
  emitAll(paginator.observeItemModels())
}
