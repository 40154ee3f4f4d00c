/*
 * Stores the arguments of one InvitationContent call for a later re-run; unlike the screen-level
 * holder it has no back handler, and its two resume callbacks are non-null.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.invitation.InvitationContent
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState

// Re-runs InvitationContent with the captured arguments when its scope recomposes.
class InvitationScreenLambda(val state: InvitationViewState, val onAccept: ((Any?) -> Unit)?, val onDelete: ((Any?) -> Unit)?, val onInviterClick: ((Any?) -> Unit)?, val onInvite: (() -> Unit)?, val onTryAgain: (() -> Unit)?, val onUserClick: ((Any?) -> Unit)?, val onMoreResumeClick: (Any?) -> Unit, val onOpenGameResume: (Any?, Any?) -> Unit, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Flags are rebuilt from the stored changed value with bit 0 set, not from the
        // changedFlags parameter; defaults is passed on as stored.
        InvitationContent(state, onAccept, onDelete, onInviterClick, onInvite, onTryAgain, onUserClick, onMoreResumeClick, onOpenGameResume, composer, updateChangedFlags(changed or 1), defaults)
    }
}
