package app.resume.detail

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.webgame.WebGameViewState

class UserProfileStateUpdate(
    private val userProfile: UserProfile,
    private val target: Int,
) : (Any) -> Any {
    // Target 0 updates the resume detail state, any other value the web game state
    override fun invoke(oldState: Any): Any = when (target) {
        // The cast throws ClassCastException if target and the state type disagree. Only this
        // branch clears chatChannelId.
        0 -> (oldState as GameResumeDetailViewState).copy(
            userProfile = userProfile.copy(chatChannelId = null)
        )
        else -> (oldState as WebGameViewState).copy(user = userProfile)
    }
}
