/*
 * Holds every argument of one GameProfilePostPage call and replays that call whenever it is
 * invoked with a Composer, so the page can be drawn again without the caller rebuilding its
 * inputs. The constructor captures the posts, the paging load state, the loading and empty flags,
 * all callbacks, two changed-flag words and a scroll offset. Invoke forwards them by position and
 * inserts the composer before the flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfilePostPage
import kotlinx.collections.immutable.ImmutableList

/**
 * Field order mirrors GameProfilePostPage's parameters. Many callbacks share the (Any?) -> Unit
 * type, so a reordering on either side would route them to the wrong slot with no compile error.
 */
class GameProfilePostPageWrapper(
    private val newestPosts: ImmutableList<Any?>,
    private val loadState: Paginator.PagingState.LoadState?,
    private val isRefreshing: Boolean,
    private val isLoadingMore: Boolean,
    private val isEmpty: Boolean,
    private val onListStateInitial: (Any?) -> Unit,
    private val onPostLiked: (Any?) -> Unit,
    private val onPostClicked: (Any?) -> Unit,
    private val onPostPhotoClicked: (Any?) -> Unit,
    private val onUserClicked: (Any?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val navigateToPublishPage: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onTranslateClick: (Any?) -> Unit,
    private val onMoreResumeClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit,
    private val onLinkClick: (Any?) -> Unit,
    private val onPostMenuClick: ((Any?) -> Unit)?,
    private val onPostReportClick: ((Any?) -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val scrollOffset: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The first flag word gets its lowest bit set before normalizing, which Compose reads as a
        // forced call; the second word is only normalized.
        GameProfilePostPage(
            newestPosts,
            loadState,
            isRefreshing,
            isLoadingMore,
            isEmpty,
            onListStateInitial,
            onPostLiked,
            onPostClicked,
            onPostPhotoClicked,
            onUserClicked,
            onLoadMore,
            navigateToPublishPage,
            onRefresh,
            onTranslateClick,
            onMoreResumeClick,
            onOpenGameResume,
            onLinkClick,
            onPostMenuClick,
            onPostReportClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            scrollOffset
        )
    }
}
