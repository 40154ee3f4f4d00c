/*
 * Turns comment paginator states into view-state reducers. Load states become
 * CommentListContentBuilder, results become ResultStateUpdate, and each is handed to setState.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CommentStateCollector(
    private val model: UserProfileViewModel
) : FlowCollector<Paginator.PagingState> {
  override suspend fun emit(value: Paginator.PagingState) {
    // Every incoming state is logged before dispatch.
    Timber.d("commentPaginator state $value")
    when (value) {
      is Paginator.PagingState.LoadState -> {
        model.setState(CommentListContentBuilder(value))
      }
      is Paginator.PagingState.Result -> {
        model.setState(ResultStateUpdate(value))
      }
    }
  }
}
