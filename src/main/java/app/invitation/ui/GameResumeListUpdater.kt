package app.invitation.ui

import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

/**
 * Two-argument lambda whose behaviour is picked by [id]: 0 and 1 accept their arguments and do nothing,
 * any other value puts a new game resume list into a [UserProfileViewState].
 */
class GameResumeListUpdater(val id: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when(id) {
            0 -> {
                // Branches 0 and 1 only check argument types. A mismatch throws
                // ClassCastException; otherwise they return Unit.
                first as GameResumeUiModel
                second as String
                Unit
            }
            1 -> {
                first as String
                second as String
                Unit
            }
            else -> {
                val state = first as UserProfileViewState
                // At runtime only ImmutableList is checked, not the element type.
                val list = second as ImmutableList<GameResumeUiModel>
                Timber.d("gameResumeList ${list.size}")
                // Only gameResumeList changes. Both the nested content state and the outer state
                // keep all other fields.
                state.copy(profileContentViewState = state.profileContentViewState.copy(gameResumeList = list))
            }
        }
    }
}
