/*
 * A reusable paging snapshot for one list: the items loaded so far, the Paginator load state (null
 * by default), an end-of-pagination flag and an itemListSequence counter starting at 0.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Immutable

import com.syrinia.core.pagination.Paginator

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ListPageState<T>(
    val itemList: ImmutableList<T> = persistentListOf(),
    val pagingLoadState: Paginator.PagingState.LoadState? = null,
    val endOfPagination: Boolean = false,
    val itemListSequence: Int = 0
)
