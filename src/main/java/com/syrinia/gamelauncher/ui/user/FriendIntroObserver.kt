package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onSubscription

class FriendIntroObserver(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        model.friendshipRepo.observeFriendIntroStateChange()
            // Emit once on subscription so the current intro state is applied right away
            .onSubscription { emit(Unit) }
            .collectLatest {
                val shouldDisplay = model.appConfig.shouldDisplayFriendIntro()
                model.setState { copy(checkedFriendIntro = !shouldDisplay) }
            }
    }
}
