/*
 * Bundles a paging data flow with optional collected items and list scroll state, both null unless
 * supplied.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow

/**
 * Marks instances as stable for Compose, so unchanged states can skip recomposition.
 */
@Immutable
data class PageState<T : Any>(
    val flow: Flow<PagingData<T>>,
    val pagingItems: LazyPagingItems<T>? = null,
    val pagingListState: LazyListState? = null
)
