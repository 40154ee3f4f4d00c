/*
 * Fills the community feed's lazy list. On each invoke it adds, in order, a recent-games header, a
 * recent-games section and a separator, then either one empty item or one row per game post, and
 * finally a loading row while more pages are appending. The list keeps no state of its own: it
 * reads the captured view state and load state and passes each click callback straight through to
 * the row composables. Row keys come from CommunityItemKey, which is fed a StateCopyMapper and the
 * post list.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.StateCopyMapper
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.community.CommunityItemContent
import com.syrinia.gamelauncher.ui.forum.community.CommunityItemContentType
import com.syrinia.gamelauncher.ui.forum.community.CommunityItemKey
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.forum.community.RecentGamesHeader
import com.syrinia.gamelauncher.ui.forum.community.RecentGamesSection

/**
 * Content of the community LazyColumn.
 */
class CommunityListContent(
    val state: CommunityViewState,
    val loadState: Paginator.PagingState.LoadState,
    val onRetry: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onLikeClick: (Any?) -> Unit,
    val onCommentClick: (Any?) -> Unit,
    val onShareClick: (Any?) -> Unit,
    val onUserClick: (Any?) -> Unit,
    val onGameClick: (Any?) -> Unit,
    val onDeleteClick: (Any?) -> Unit,
    val onReportClick: (Any?) -> Unit,
    val onFollowClick: (Any?) -> Unit,
    val onMenuClick: (Any?) -> Unit,
    val onImageClick: (Any?) -> Unit,
    val onTagClick: (Any?) -> Unit,
    val itemContent: (Any?, Any?) -> Unit,
    val onLoadMore: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header's refresh action is wired to onRetry.
        scope.item {
            RecentGamesHeader(
                state = state,
                onRefresh = onRetry
            )
        }

        scope.item {
            // The section receives onItemClick as its game click handler, not onGameClick;
            // onGameClick goes to the post rows instead.
            RecentGamesSection(
                state = state,
                onGameClick = onItemClick,
                onLikeClick = onLikeClick
            )
        }

        scope.item {
            Separator()
        }

        // Posts
        if (this.state.gamePosts.isEmpty()) {
            // With zero posts, a single item with empty content is emitted instead of calling
            // items with a count of 0.
            scope.item {  }
        } else {
            val items = this.state.gamePosts
            // The mapper is built with argument 1 and handed only to the key factory; run just
            // wraps the constructor call.
            val keyMapper = run {
                StateCopyMapper(
                    1
                )
            }
            // count equals the post list size, e.g. 20 posts give 20 rows. The key, content type
            // and content factories all index the same list instance, so they stay aligned row by
            // row.
            scope.items(
                count = items.size,
                key = CommunityItemKey(keyMapper, items),
                contentType = CommunityItemContentType(items),
                itemContent = CommunityItemContent(
                    items,
                    this.state,
                    this.onCommentClick,
                    this.onShareClick,
                    this.onUserClick,
                    this.onGameClick,
                    this.onDeleteClick,
                    this.onReportClick,
                    this.onFollowClick,
                    this.onMenuClick,
                    this.onImageClick,
                    this.onTagClick,
                    this.itemContent,
                    this.onLoadMore,
                    this.onItemClick
                )
            )
        }

        // Loading indicator
        if (loadState.isAppending()) {
            // This row is added after the posts, so the indicator sits at the end of the list and
            // appears only while loadState reports appending.
            scope.item {
                LoadingIndicator()
            }
        }
    }
}
