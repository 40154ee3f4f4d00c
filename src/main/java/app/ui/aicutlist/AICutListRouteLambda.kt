/*
 * Stores every argument of one AICutListContent call and repeats that call with the Composer it
 * receives, so the list screen can be composed again with the same data and callbacks. The changed
 * masks and flags are kept as given and adjusted only at call time.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListContent
import kotlinx.collections.immutable.ImmutableList

/**
 * Fields follow AICutListContent's parameter order, and that order must be kept. The Any-typed
 * callbacks are handed on without any cast here.
 */
class AICutListRouteLambda(
    private val isRefreshing: Boolean,
    private val isHighlightBannerVisible: Boolean,
    private val entities: ImmutableList<AICutEntity>,
    private val ongoingItems: ImmutableList<Any>,
    private val gameTags: ImmutableList<Any>,
    private val loadState: Paginator.PagingState.LoadState,
    private val onLoadMore: () -> Unit,
    private val onItemAction: (Any, Any) -> Unit,
    private val onDeleteHighlight: (Any) -> Unit,
    private val onHighlightClick: (Any) -> Unit,
    private val openExternalVideoUploader: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismissHighlightBanner: () -> Unit,
    private val onShowCutIntro: () -> Unit,
    private val onPublish: (Any) -> Unit,
    private val onSelectAll: () -> Unit,
    private val onSelectNone: () -> Unit,
    private val onSelectItem: (Any) -> Unit,
    private val onToggleItem: (Any) -> Unit,
    private val onScrollEnd: (Any) -> Unit,
    private val onGameTagClick: (Any) -> Unit,
    private val onAllTagClick: () -> Unit,
    private val onRefreshItems: (Any) -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val changedBits3: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Only the first mask gets bit 0 set before updateChangedFlags; for example, 0b0100
        // becomes 0b0101. The Compose runtime reads that bit as a forced call. The second and
        // third masks go through updateChangedFlags unchanged, and flags is passed as is.
        AICutListContent(
            isRefreshing,
            isHighlightBannerVisible,
            entities,
            ongoingItems,
            gameTags,
            loadState,
            onLoadMore,
            onItemAction,
            onDeleteHighlight,
            onHighlightClick,
            openExternalVideoUploader,
            onRetry,
            onDismissHighlightBanner,
            onShowCutIntro,
            onPublish,
            onSelectAll,
            onSelectNone,
            onSelectItem,
            onToggleItem,
            onScrollEnd,
            onGameTagClick,
            onAllTagClick,
            onRefreshItems,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
            updateChangedFlags(changedBits3),
            flags,
        )
    }
}
