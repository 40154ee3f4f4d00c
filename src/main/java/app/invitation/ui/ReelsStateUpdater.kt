package app.invitation.ui

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/**
 * Two-argument lambda whose behaviour is picked by [id]: 0 accepts a game resume and a string and does nothing,
 * any other value copies a [ReelsViewState] with the given [UserState].
 */
class ReelsStateUpdater(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when(id) {
            0 -> {
                // Wrong argument types throw ClassCastException here; otherwise the result is
                // always Unit.
                first as GameResumeUiModel
                second as String
                Unit
            }
            else -> {
                val state = first as ReelsViewState
                val userState = second as UserState
                // Only userState changes; copy keeps every other field of the state.
                state.copy(userState = userState)
            }
        }
    }
}
