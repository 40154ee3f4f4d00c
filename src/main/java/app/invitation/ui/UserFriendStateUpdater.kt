package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewState

// Variant 0 updates a user's friend state; any other variant replaces the third field of a publish state.
class UserFriendStateUpdater(
    @JvmField val updated: String,
    @JvmField val variant: Int
) : (Any?) -> Any {

    /**
     * The state's type must match the variant, or the cast throws.
     */
    override fun invoke(state: Any?): Any {
        return when (variant) {
            0 -> (state as InvitationViewState).updateUserFriendState(updated, false)
            else -> {
                val publishState = state as PublishViewState
                // Keeps the first two fields and replaces only the third with updated.
                publishState.copy(publishState.component1(), publishState.component2(), updated)
            }
        }
    }
}
