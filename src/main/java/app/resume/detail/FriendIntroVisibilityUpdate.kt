package app.resume.detail

import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

internal class FriendIntroVisibilityUpdate(private val shouldDisplayFriendIntro: Boolean) :
    (GameResumeDetailViewState) -> GameResumeDetailViewState {
    /**
     * checkedFriendIntro is the inverse of the policy: true means the intro is not displayed.
     */
    override fun invoke(oldState: GameResumeDetailViewState) =
        oldState.copy(checkedFriendIntro = !shouldDisplayFriendIntro)
}
