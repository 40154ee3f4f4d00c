/*
 * Captures every argument of one GameProfileYouTubePage call so Compose can rerun that page on its
 * own: the hottest-video list, paging flags and callbacks. Invoking the object as a (Composer,
 * Int) function replays them with the saved masks. The suppression admits declarations that would
 * otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileYouTubePage
import kotlinx.collections.immutable.ImmutableList

class GameProfileYouTubeContent(
    val hottestVideos: ImmutableList<GamePost>,
    val loadState: Paginator.PagingState.LoadState,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val onListStateInitial: (Any) -> Unit,
    val onPostLiked: (Any) -> Unit,
    val onPostClicked: (Any) -> Unit,
    val onPostVideoClicked: (Any) -> Unit,
    val onUserClicked: (Any) -> Unit,
    val onLoadMore: () -> Unit,
    val navigateToUserYTTab: () -> Unit,
    val onRefresh: () -> Unit,
    val onMoreResumeClick: (Any) -> Unit,
    val onOpenGameResume: (Any, Any) -> Unit,
    val onReportPost: (Any) -> Unit,
    val onHidePost: (Any) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags argument is unused. changed gets 1 ORed in for a forced run, changed1 passes
    // through updateChangedFlags, and defaults goes on untouched, so default parameters stay as
    // chosen at capture.
    GameProfileYouTubePage(hottestVideos, loadState, isRefreshing, hasMore, onListStateInitial, onPostLiked, onPostClicked, onPostVideoClicked, onUserClicked, onLoadMore, navigateToUserYTTab, onRefresh, onMoreResumeClick, onOpenGameResume, onReportPost, onHidePost,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
  }
}
