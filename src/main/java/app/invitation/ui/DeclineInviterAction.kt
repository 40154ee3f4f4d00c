/*
 * Handles a decline click by logging the inviter's user id and then passing that same id to
 * onDeclined.
 */
package app.invitation.ui

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import timber.log.Timber

class DeclineInviterAction(val others: Boolean, val inviter: InviterModel, val onDeclined: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        Timber.d("onDelete, isOperating : $others")
        // While others is true, the click only writes the debug log.
        if (!others) {
            Analytics.logDeclineFriendRequest(inviter.inviterData.userId)
            onDeclined.invoke(inviter.inviterData.userId)
        }
    }
}
