/*
 * Captures one InviterItem call, including the isAccepting and isDeleting booleans, so the row can
 * be re-run with identical inputs; only onOpenGameResume is required, while the modifier and the
 * other callbacks may be null.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.invitation.InviterItem
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

// Re-runs InviterItem with the captured arguments when its scope recomposes.
class InviterItemContent(val inviter: InviterModel, val modifier: Modifier?, val onAccept: ((Any?) -> Unit)?, val onDelete: ((Any?) -> Unit)?, val onInviterClick: ((Any?) -> Unit)?, val isAccepting: Boolean, val isDeleting: Boolean, val onUserClick: ((Any?) -> Unit)?, val onMoreResumeClick: ((Any?) -> Unit)?, val onOpenGameResume: (Any?, Any?) -> Unit, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores changedFlags and derives the flags from changed or 1 through updateChangedFlags.
        InviterItem(inviter, modifier, onAccept, onDelete, onInviterClick, isAccepting, isDeleting, onUserClick, onMoreResumeClick, onOpenGameResume, composer, updateChangedFlags(changed or 1), defaults)
    }
}
