/*
 * Builds the chat entry screen state from coroutines started in init that watch the user session,
 * the friend invite flag, the friend intro setting and the friend limit. Each coroutine writes
 * only its own field, so they can finish in any order.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChatEntryViewModel @Inject constructor(
    private val adHelper: AdHelper,
    private val userSession: UserSession,
    private val friendshipRepo: FriendshipRepo,
    private val appConfig: AppConfig,
) : ReduxViewModel<ChatEntryViewState>(ChatEntryViewState()),
    AdRequestDelegate {

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    init {
        viewModelScope.launch {
            collectAndSetState(userSession.userStateFlow()) { copy(userState = it) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // A null user also clears the hint, because only a true hasNewFriendInvite sets it.
            collectAndSetState(userSession.observeUserMe()) { copy(hasFriendTabHint = it?.hasNewFriendInvite == true) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Until a user signs in, checkedFriendIntro keeps its default of true.
            userSession.awaitUserSignedIn()
            friendshipRepo.observeFriendIntroStateChange()
                // Emit once on subscription so the current intro state is read right away
                .onSubscription { emit(Unit) }
                .collectLatest {
                    val shouldDisplayFriendIntro = appConfig.shouldDisplayFriendIntro()
                    // The value is stored inverted, so an intro that should still show makes this
                    // false.
                    setState { copy(checkedFriendIntro = !shouldDisplayFriendIntro) }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // This is fetched once, and if it fails, friendLimit stays at 10.
            val friendLimit = friendshipRepo.getFriendLimit()
            setState { copy(friendLimit = friendLimit) }
        }
    }

    fun checkFriendIntro() {
        viewModelScope.launch(defaultErrorHandler) {
            // The flag is saved before the notification so the re-read in init sees the new value.
            appConfig.setFriendIntroChecked()
            friendshipRepo.notifyFriendIntroStateChange()
        }
    }

    fun clearFriendTabHint() {
        viewModelScope.launch(defaultErrorHandler) {
            Timber.d("clearFriendTabHint")
            userSession.refreshUserMe()
        }
    }
}
