/*
 * Captures the reels screen state, the staggered grid state, the loading and load-more flags and
 * every screen callback, then renders ForumReelsScreen with them when invoked as a composable
 * lambda. No value is transformed: each constructor field is passed straight through. Because all
 * fields are read-only, showing a newer state needs a new instance.
 */
package app.compose2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.reels.ForumReel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsScreen
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.forum.reels.ReelSortType

internal class ForumReelsScreenContent(
    private val `$state`: ForumReelsViewState,
    private val `$listState`: LazyStaggeredGridState,
    private val `$isLoading`: Boolean,
    private val `$canLoadMore`: Boolean,
    private val `$onRefresh`: () -> Unit,
    private val `$onHeaderReelClick`: (ForumReel) -> Unit,
    private val `$onBannerClick`: (String) -> Unit,
    private val `$onReelClick`: (ForumReel) -> Unit,
    private val `$onChangeSortType`: (ReelSortType) -> Unit,
    private val `$onDeleteReel`: (ForumReel) -> Unit,
    private val `$onReportClick`: (ForumReel) -> Unit,
    private val `$onHideClick`: (ForumReel) -> Unit,
    private val `$onLoadMore`: () -> Unit,
    private val `$onGameTagClick`: (String) -> Unit,
    private val `$onAllTagClick`: () -> Unit,
    private val `$onPublishReel`: () -> Unit,
    private val `$onResetPublishState`: () -> Unit,
    private val `$onReelsRetry`: () -> Unit,
    private val `$onCreateReel`: () -> Unit,
    private val `$onOpenAICutStateList`: () -> Unit,
    private val `$onTooltipShown`: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Being composable, invoke may run again on each recomposition of the caller, and each run
     * reuses the same stored values.
     */
    @Composable
    override fun invoke() {
        // All twenty-one arguments are passed by position, so adding or reordering a
        // ForumReelsScreen parameter means changing this call and the constructor together.
        ForumReelsScreen(
            `$state`,
            `$listState`,
            `$isLoading`,
            `$canLoadMore`,
            `$onRefresh`,
            `$onHeaderReelClick`,
            `$onBannerClick`,
            `$onReelClick`,
            `$onChangeSortType`,
            `$onDeleteReel`,
            `$onReportClick`,
            `$onHideClick`,
            `$onLoadMore`,
            `$onGameTagClick`,
            `$onAllTagClick`,
            `$onPublishReel`,
            `$onResetPublishState`,
            `$onReelsRetry`,
            `$onCreateReel`,
            `$onOpenAICutStateList`,
            `$onTooltipShown`,
        )
    }
}
