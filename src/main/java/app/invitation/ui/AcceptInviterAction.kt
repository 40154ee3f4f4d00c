/*
 * Handles an accept click by logging the inviter's user id and then passing that same id to
 * onAccepted.
 */
package app.invitation.ui

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import timber.log.Timber

class AcceptInviterAction(val others: Boolean, val inviter: InviterModel, val onAccepted: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        Timber.d("onAccept, isOperating : $others")
        // While others is true, the click only writes the debug log.
        if (!others) {
            Analytics.logAcceptFriendRequest(inviter.inviterData.userId)
            onAccepted.invoke(inviter.inviterData.userId)
        }
    }
}
