/*
 * Stores the arguments of one InvitationScreen call so Compose can repeat that call: invoke
 * forwards every stored field in order, then the supplied composer, the flags and defaults.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.invitation.InvitationScreen
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState

// Re-runs InvitationScreen with the captured arguments when its scope recomposes.
class InvitationScreenContent(val state: InvitationViewState, val onBack: (() -> Unit)?, val onAccept: ((Any?) -> Unit)?, val onDelete: ((Any?) -> Unit)?, val onInviterClick: ((Any?) -> Unit)?, val onInvite: (() -> Unit)?, val onTryAgain: (() -> Unit)?, val onUserClick: ((Any?) -> Unit)?, val onMoreResumeClick: ((Any?) -> Unit)?, val onOpenGameResume: ((Any?, Any?) -> Unit)?, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored; the flags come from the stored changed value with
        // its lowest bit set, passed through updateChangedFlags.
        InvitationScreen(state, onBack, onAccept, onDelete, onInviterClick, onInvite, onTryAgain, onUserClick, onMoreResumeClick, onOpenGameResume, composer, updateChangedFlags(changed or 1), defaults)
    }
}
