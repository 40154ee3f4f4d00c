package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class UserProfileViewModel(
    private val userRepo: UserRepo,
    private val gameRepo: GameRepo,
    private val userSession: UserSession,
    private val subscriptionManager: SubscriptionManager,
    private val featureManager: FeatureManager,
    private val appsHistoryDataManager: AppsHistoryDataManager,
    private val playStatusRepo: PlayStatusRepository,
    private val ytRepo: YoutubeRepo
) :
    MxViewModel<UserProfileViewState, ActionState>(UserProfileViewState()) {

    private suspend fun showYoutubeTooltipOnce() {
        // The tooltip is hidden in state first, so it disappears before the shown flag is
        // persisted.
        setState {
            copy(canShowYoutubeTooltip = false)
        }
        ytRepo.setYTTooltipShown()
    }

    private suspend fun applyResumeHint() {
        val shouldDisplayGameResumeHint = featureManager.shouldDisplayGameResumeHint()
        setState {
            copy(showGameResumeHint = shouldDisplayGameResumeHint)
        }
    }

    private suspend fun computePlayDuration() {
        val appsHistory: List<AppHistory> =
            appsHistoryDataManager.getAppsHistory(TimestampSort.TODAY)

        // System and launcher entries are left out; for example, 30 and 20 minutes of games plus
        // 10 minutes of launcher give 50.
        val todayDuration = appsHistory.filterNot {
            it.isSystem || it.isLauncher
        }.sumOf { it.duration }

        val status = playStatusRepo.getPlayStatus(todayDuration)

        // State is updated before the duration is saved, so the UI does not wait on the save.
        setState {
            copy(playTimeState = PlayTimeState(todayDuration, status))
        }

        playStatusRepo.saveTodayPlayDuration(todayDuration)

    }

    private suspend fun refreshPageData(
        userId: String,
        pageIndex: Int,
        isManual: Boolean,
        refresh: Boolean
    ) {
        Timber.d("refresh userId $userId pageIndex $pageIndex, isManual $isManual")
        if (isManual) {
            setState { copy(isListRefreshing = true) }
        } else {
            setState { copy(isAppearLoading = true) }
        }
        // The delay and the profile request run alongside the page fetch, so the profile shows no
        // earlier than the delay allows and only after both have finished.
        coroutineScope {
            val isFromBottomNav = state.value.fromBottomNav

            val fetchDelayDeferred = async { fetchDelay(isFromBottomNav) }
            val fetchUserProfileDeferred =
                async { fetchUserProfile(isFromBottomNav, refresh, isManual, userId) }
            fetchPageData(pageIndex, isManual)

            val userProfile = fetchUserProfileDeferred.await()
            fetchDelayDeferred.await()
            setState { copy(isUserInfoLoading = false, userInfo = userProfile) }
        }

        if (isManual) {
            setState { copy(isListRefreshing = false) }
        }
    }

    private suspend fun fetchUserProfile(
        isFromBottomNav: Boolean,
        refresh: Boolean,
        isListRefreshing: Boolean,
        userId: String
    ): UserProfile? {
        val userProfile = if (isFromBottomNav) {
            // Premium state is refreshed before the current user is read.
            subscriptionManager.refreshPremiumState()
            // A manual pull-to-refresh arrives here as isListRefreshing, so it forces a refresh
            // just as the refresh flag does; getCurrentUser then receives false.
            val forceRefresh = refresh || isListRefreshing
            val userProfile = userSession.getCurrentUser(!forceRefresh)
            userProfile
        } else {
            val userProfile = userRepo.fetchUser(userId)
            userProfile
        }
        return userProfile
    }

    private suspend fun fetchDelay(isFromBottomNav: Boolean) {
        if (!isFromBottomNav) {
            // Keeps a minimum loading time when not opened from the bottom navigation
            delay(400)
        }
    }

    private suspend fun loadMutualGames() {
        userSession.awaitUserSignedIn()
        // Throws IllegalArgumentException if no user id is set yet.
        val userId = requireNotNull(state.value.userId)
        val mutuals = gameRepo.getMutualGames(userId)
        setState { copy(mutualGames = mutuals) }
    }

    private suspend fun loadUserInfo() {
        val userId = requireNotNull(state.value.userId)
        setState { copy(userId = userId) }
    }

}
