/*
 * Bundles the YouTube page's data and all of its event callbacks into one object, so the page can
 * be composed later by invoking it with no arguments. Every constructor value goes unchanged to
 * GameProfileYouTubePage under the same name, and the object does no other work. Because the
 * values are captured when the object is built, showing new videos, a new load state or a new
 * refresh flag needs a new instance.
 */
package app.ui.callbacks4

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileYouTubePage
import com.syrinia.gamelauncher.ui.game_profile.detail.YouTubePostItemUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The four data values stay fixed for this instance's life. The callbacks carry likes, clicks,
 * paging and refresh requests back to the caller, and only onOpenGameResume also receives a
 * Context.
 */
class GameProfileYouTubePageLambda(
    private val hottestVideos: ImmutableList<YouTubePostItemUiModel>,
    private val listState: Paginator.PagingState.LoadState,
    private val canLoadMore: Boolean,
    private val isRefreshing: Boolean,
    private val onListStateInitial: (LazyListState) -> Unit,
    private val onPostLiked: (YouTubePostItemUiModel.YouTubePostUiModel) -> Unit,
    private val onPostClicked: (YouTubePostItemUiModel) -> Unit,
    private val onPostVideoClicked: (YouTubePostItemUiModel) -> Unit,
    private val onUserClicked: (YouTubePostItemUiModel.UserUiModel) -> Unit,
    private val onLoadMore: () -> Unit,
    private val navigateToUserYTTab: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onMoreResumeClick: (YouTubePostItemUiModel.YouTubePostVideoUiModel) -> Unit,
    private val onOpenGameResume: (Context, YouTubePostItemUiModel.YouTubePostVideoUiModel) -> Unit,
    private val onItemAction: (YouTubePostItemUiModel) -> Unit,
    private val onVideoAction: (YouTubePostItemUiModel.YouTubePostVideoUiModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Named arguments tie each value to its matching parameter, so reordering either list
        // cannot silently swap two callbacks that take the same type.
        GameProfileYouTubePage(
            hottestVideos = hottestVideos,
            listState = listState,
            canLoadMore = canLoadMore,
            isRefreshing = isRefreshing,
            onListStateInitial = onListStateInitial,
            onPostLiked = onPostLiked,
            onPostClicked = onPostClicked,
            onPostVideoClicked = onPostVideoClicked,
            onUserClicked = onUserClicked,
            onLoadMore = onLoadMore,
            navigateToUserYTTab = navigateToUserYTTab,
            onRefresh = onRefresh,
            onMoreResumeClick = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
            onItemAction = onItemAction,
            onVideoAction = onVideoAction
        )
    }
}
