/*
 * Captures one InviterList call, including the paging load state and the onLoadMore handler, and
 * replays it through invoke; the inviters list is held by reference, so a re-run sees that same
 * ImmutableList.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.invitation.InviterList
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.ImmutableList

// Re-runs InviterList with the captured arguments when its scope recomposes.
class PagedInviterListContent(val inviters: ImmutableList<InviterModel>, val loadState: Paginator.PagingState.LoadState, val onAccept: ((Any?) -> Unit)?, val onDelete: ((Any?) -> Unit)?, val onInviterClick: ((Any?) -> Unit)?, val onLoadMore: (() -> Unit)?, val onUserClick: ((Any?) -> Unit)?, val onMoreResumeClick: (Any?) -> Unit, val onOpenGameResume: (Any?, Any?) -> Unit, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the stored changed value, with its lowest bit set, decides the flags; changedFlags
        // from the caller plays no part.
        InviterList(inviters, loadState, onAccept, onDelete, onInviterClick, onLoadMore, onUserClick, onMoreResumeClick, onOpenGameResume, composer, updateChangedFlags(changed or 1), defaults)
    }
}
