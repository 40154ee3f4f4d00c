/*
 * Ties a comment paginator to the shown user profile. Each new non-null profile builds a paginator
 * for its uid and publishes it in commentsPaginatorState. That paginator's paging states then flow
 * into CommentStateCollector.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

internal suspend fun UserProfileViewModel.bindCommentPaginator() {
  selectObserve(UserProfileViewState::userProfile)
      .filterNotNull()
      .distinctUntilChanged()
      .transformLatest { profile ->
        Timber.d("update commentPaginator")
        val paginator = userCommentPaginatorFactory.create(profile.uid)
        commentsPaginatorState.value = paginator
        emitAll(paginator.observePagingState())
      }
      .collect(CommentStateCollector(this@bindCommentPaginator))
}
