package app.lambdas3

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState

// Puts the user state into a player or external video view state, depending on caseIndex.
class UserStateUpdater(@JvmField val user: UserState?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Any caseIndex other than 0, negatives included, expects an ExternalVideoViewState. A wrong
     * type throws, and a null user is stored as given.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = value as VideoPlayerViewState

            state.copy(userState = user)
        }

        else -> {
            val state = value as ExternalVideoViewState
            state.copy(userState = user)
        }
    }
}
