/*
 * Keeps the view state's friend-intro flag in step with the store: every store change, plus one
 * initial tick on subscription, asks the policy again and pushes a FriendIntroVisibilityUpdate
 * through setState.
 */
package app.resume.detail

import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onSubscription

class FriendIntroObserver(private val viewModel: GameResumeDetailViewModel) {
    suspend fun observe() {
        viewModel.friendIntroStore
            .observeFriendIntroStateChange()
            // Emit once on subscription so the initial state is evaluated
            .onSubscription { emit(Unit) }
            .collectLatest {
                val shouldDisplayFriendIntro = viewModel.friendIntroPolicy.shouldDisplayFriendIntro()
                viewModel.setState(
                    FriendIntroVisibilityUpdate(shouldDisplayFriendIntro)
                )
            }
    }
}
