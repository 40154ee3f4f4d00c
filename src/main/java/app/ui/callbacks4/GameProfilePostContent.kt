/*
 * Captures every argument of one GameProfilePostPage call so Compose can rerun that page on its
 * own. The object is a (Composer, Int) function, and each invocation hands the stored posts,
 * paging flags, callbacks and saved masks straight to the page. The suppression admits
 * declarations that would otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfilePostPage
import kotlinx.collections.immutable.ImmutableList

class GameProfilePostContent(
    val newestPosts: ImmutableList<GamePost>,
    val loadState: Paginator.PagingState.LoadState,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val showEmpty: Boolean,
    val onListStateInitial: (Any) -> Unit,
    val onPostLiked: (Any) -> Unit,
    val onPostClicked: (Any) -> Unit,
    val onPostPhotoClicked: (Any) -> Unit,
    val onUserClicked: (Any) -> Unit,
    val onLoadMore: () -> Unit,
    val navigateToPublishPage: () -> Unit,
    val onRefresh: () -> Unit,
    val onTranslateClick: (Any) -> Unit,
    val onMoreResumeClick: (Any) -> Unit,
    val onOpenGameResume: (Any, Any) -> Unit,
    val onLinkClick: (Any) -> Unit,
    val onReportPost: (Any) -> Unit,
    val onHidePost: (Any) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The flags argument is unused. The saved masks go through updateChangedFlags, and the first
    // has 1 ORed in, which sets the bit Compose reads as a forced run.
    GameProfilePostPage(newestPosts, loadState, isRefreshing, hasMore, showEmpty, onListStateInitial, onPostLiked, onPostClicked, onPostPhotoClicked, onUserClicked, onLoadMore, navigateToPublishPage, onRefresh, onTranslateClick, onMoreResumeClick, onOpenGameResume, onLinkClick, onReportPost, onHidePost,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
  }
}
