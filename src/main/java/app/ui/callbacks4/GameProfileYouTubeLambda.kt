/*
 * Renders the YouTube tab by handing its captured video list, paging flags and callbacks to
 * GameProfileYouTubePage, with three integer flag words prepared in invoke. It mirrors the post
 * tab but has no isLoading flag and no post-more action, and onMentionClicked takes the argument
 * slot after onOpenGameResume.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import app.compose.util.AdUtils
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileYouTubePageKt
import kotlinx.collections.immutable.ImmutableList

// GameProfileYouTubeLambda — YouTube tab content composable lambda.
internal class GameProfileYouTubeLambda(
    private val hottestVideos: ImmutableList<Any>,
    private val loadState: Paginator.PagingState.LoadState,
    private val isEndOfList: Boolean,
    private val isRefreshing: Boolean,
    private val onListStateInitial: (Any) -> Unit,
    private val onPostLiked: (Any) -> Unit,
    private val onPostClicked: (Any) -> Unit,
    private val onPostVideoClicked: (String) -> Unit,
    private val onUserClicked: (Long) -> Unit,
    private val onLoadMore: () -> Unit,
    private val navigateToUserYTTab: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (Any, Any) -> Unit,
    private val onMentionClicked: (Any) -> Unit,
    private val content: (Any) -> Unit,
    private val loadMoreContent: Int,
    private val topContent: Int,
    private val repairContent: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set before updateChangedFlags, so a captured 2 becomes 3. The second word is
        // not altered, and the third skips updateChangedFlags entirely.
        val loadMoreMask = RecomposeScopeImplKt.updateChangedFlags(loadMoreContent or 1)
        val bottomMask = RecomposeScopeImplKt.updateChangedFlags(topContent)
        val dataState = repairContent
        // The incoming changed value is used only here, passed alongside the video list,
        // onListStateInitial and their names.
        AdUtils.checkImmutableArgs(changed, hottestVideos, "\$hottestVideos", onListStateInitial, "\$onListStateInitial")
        GameProfileYouTubePageKt.GameProfileYouTubePage(
            hottestVideos, loadState, isEndOfList, isRefreshing,
            onListStateInitial, onPostLiked, onPostClicked,
            onPostVideoClicked, onUserClicked, onLoadMore,
            navigateToUserYTTab, onRefresh, onMoreResumeClick,
            onOpenGameResume, onMentionClicked, content, composer,
            loadMoreMask, bottomMask, dataState
        )
    }
}
