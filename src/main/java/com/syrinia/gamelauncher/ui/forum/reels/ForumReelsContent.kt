/*
 * Lays out the reels tab of the forum as a black column. An optional tag-and-sort header sits on
 * top, and below it either a loading placeholder or the reel grid fills the remaining height.
 * ForumReelsContent only carries the view state, paging state, grid state and callbacks it is
 * given. invoke hands each of these to the composable that needs it, so user actions leave through
 * those lambdas.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Every field is a val read only inside invoke, and the lambdas are forwarded unchanged, so what a
 * tap or refresh does is decided by whoever builds this object.
 */
class ForumReelsContent(
    val viewState:ForumReelsViewState,
    val onTagSelected: (GameTag) -> Unit,
    val onRefresh: () -> Unit,
    val onSortSelected: (ReelSortType) -> Unit,
    val listState: LazyStaggeredGridState,
    val loadState: Paginator.PagingState.LoadState,
    val onReelClick: (SimpleReelModel) -> Unit,
    val onLoadMore: () -> Unit,
    val onLikeClick: (SimpleReelModel) -> Unit,
    val onCommentClick: (SimpleReelModel) -> Unit,
    val onShareClick: (SimpleReelModel) -> Unit,
    val onRetry: () -> Unit
) {

    /**
     * Being an operator, it is called as content(scope), and it must run inside composition
     * because it emits composables.
     */
    @Composable
    operator fun invoke(scope: CollapsingToolbarScaffoldScope) {

        // The body below uses weight(1f), so it takes whatever height the header leaves in this
        // column.
        Column(modifier = Modifier.background(oxoBlack)) {
            // Tags and sort, shown only when there are game tags
            if (viewState.gameTags.isNotEmpty()) {
                ReelSortAndTags(
                    reelSortType = viewState.reelSortType,
                    gameTags = viewState.gameTags,
                    onTagSelected = onTagSelected,
                    onRefresh = onRefresh,
                    onSortSelected = onSortSelected,
                    contentPadding = PaddingValues(top = 8.dp)
                )
                // Keyed on currentSelectedTag, this effect runs when it enters composition and
                // again each time the selected tag changes. Because it sits inside the tags check,
                // it is cancelled when gameTags becomes empty and starts over when tags reappear.
                LaunchedEffect(viewState.currentSelectedTag) {
                    com.syrinia.gamelauncher.ui.forum.reels.ScrollToTopAction()
                }
            }

            // Show loading animation for initial loading, otherwise show list
            if (loadState.isInitialLoading()) {
                // Shown only while loadState reports initial loading, so later page loads keep the
                // list on screen.
                PostLoadingAnimation(
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                )
            } else {
                // The list receives onLoadMore and onRetry along with the reels, so requests for
                // more pages and retries are triggered from within the list.
                ForumReelsList(
                    Modifier.weight(1f),
                    listState = listState,
                    userMeId = viewState.userMeId,
                    reels = viewState.reels,
                    onReelClick = onReelClick,
                    onLoadMore = onLoadMore,
                    onRetry = onRetry,
                    onLikeClick = onLikeClick,
                    onCommentClick = onCommentClick,
                    onShareClick = onShareClick
                )
            }
        }
    }
}
