/*
 * Turns post paginator states into reducers. Load states become BoardHeightUpdater, results become
 * BoardExpandCallback, and both are applied through setState.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector

class PostPagingStateCollector(
    private val model: UserProfileViewModel
) : FlowCollector<Paginator.PagingState> {
  override suspend fun emit(value: Paginator.PagingState) {
    when (value) {
      is Paginator.PagingState.LoadState -> {
        model.setState(BoardHeightUpdater(value))
      }
      is Paginator.PagingState.Result -> {
        model.setState(BoardExpandCallback(value))
      }
    }
  }
}
