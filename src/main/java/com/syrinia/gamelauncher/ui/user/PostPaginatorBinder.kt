/*
 * Ties a post paginator to the shown user profile. A new, changed, non-null profile creates a
 * paginator for its uid and stores it in postsPaginatorState. Its paging states are forwarded to
 * PostPagingStateCollector.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

internal suspend fun UserProfileViewModel.bindPostPaginator() {
  selectObserve(UserProfileViewState::userProfile)
      .filterNotNull()
      .distinctUntilChanged()
      .transformLatest { profile ->
        Timber.d("update postPaginator")
        val paginator = userPostPaginatorFactory.create(profile.uid)
        // The paginator is published before its states are collected.
        postsPaginatorState.value = paginator
        emitAll(paginator.observePagingState())
      }
      .collect(PostPagingStateCollector(this@bindPostPaginator))
}
