package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/** Rebuilds the reels paginator whenever the shown profile changes and follows its paging state. */
internal suspend fun UserProfileViewModel.observeUserProfileForReels() {
    // Only another user rebuilds the paginator; a change of the same profile (a follow) keeps it.
    selectObserve(UserProfileViewState::userProfile)
        .filterNotNull()
        .distinctUntilChangedBy { it.uid }
        .transformLatest { userProfile ->
            Timber.d("update reelsPaginator")
            val newPaginator = reelsPaginatorFactory.create(
                userProfile.uid,
                pageSize = 5,
                sortType = ReelSortType.NEWEST,
            )
            // The paginator is published before it is collected, so reelsPaginator always points
            // at the one whose state is being shown. A new profile cancels collection of the
            // previous paginator.
            reelsPaginator.value = newPaginator
            emitAll(newPaginator.observePagingState())
        }
        .collect(PagingStateCollector(this@observeUserProfileForReels))
}

/** Starts listening for channels of the signed-in credential user. */
internal suspend fun UserProfileViewModel.observeChannelListener() {
    // collectLatest cancels a still-running startListenForChannels call when a different uid
    // arrives.
    userSession.userStateFlow()
        .filter { it.isCredentialUser }
        .map { (it as UserState.SignedIn).user.uid }
        .distinctUntilChanged()
        .collectLatest { channelMonitor.startListenForChannels(it) }
}
