package app.invitation.ui

import com.syrinia.core.bus.Analytics

// Runs the wrapped action; with id 1 a friend-request click is logged first.
class InviteActionCallback(val action: () -> Unit, val id: Int) : () -> Unit {
    override fun invoke() {
        // Id 0 and every id except 1 run the action alone.
        return when(id) {
            0 -> {
                action.invoke()
            }
            1 -> {
                // Logged before the action runs.
                Analytics.logClickSendFriendRequest()
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
