/*
 * Forwards every item-model list the paginator publishes into the receiving collector.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the paginator's item stream ends.
 */
internal suspend fun FlowCollector<ImmutableList<Any>>.emitPaginatorItems(paginator: Paginator<*, *, *>) = emitAll(paginator.observeItemModels())
