/*
 * Stores the arguments of one GameProfileReelsContent call and replays them when invoked with a
 * Composer. The staggered-grid state, paging load state, reel list, optional title and seven
 * callbacks pass through untouched, followed by two changed-flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileReelsContent
import kotlinx.collections.immutable.ImmutableList

class GameProfileReelsGridWrapper(
    private val listState: LazyStaggeredGridState,
    private val loadState: Paginator.PagingState.LoadState?,
    private val reels: ImmutableList<Any?>,
    private val title: String?,
    private val onReelClick: (Any?) -> Unit,
    private val onDeleteReel: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onPublishReel: () -> Unit,
    private val onReportClick: (Any?) -> Unit,
    private val onHideClick: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Report, hide and delete share one function type, so only their position keeps them
        // apart. The first flag word has its lowest bit forced on, and the second is only
        // normalized.
        GameProfileReelsContent(
            listState,
            loadState,
            reels,
            title,
            onReelClick,
            onDeleteReel,
            onRefresh,
            onLoadMore,
            onPublishReel,
            onReportClick,
            onHideClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
