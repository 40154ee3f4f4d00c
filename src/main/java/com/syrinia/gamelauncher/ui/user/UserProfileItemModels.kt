package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Observes the item models of the latest paginator.
 */
fun Flow<Paginator<*, *, *>>.flatMapItemModels() = flatMapLatest { it.observeItemModels() }
