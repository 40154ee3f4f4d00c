/*
 * Renders the body of the collapsing toolbar scaffold as a tab row stacked above a horizontal
 * pager, with a shadow drawn over the pager's top edge. The class holds every state object and
 * callback the profile pages need. It passes them unchanged to GameProfileScreenPage for each page
 * index the pager composes. The tab row and the pager get the same pagerState and tabs, so both
 * work from one current page. The same scrollStates map is handed to every page, so all pages
 * share it.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import kotlinx.collections.immutable.PersistentList

import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Scaffold content invoked by the collapsing toolbar scaffold: a tab row
 * above a horizontal pager of the profile pages.
 */
class GameProfileScaffoldContent(
    private val pagerState: PagerState,
    private val tabs: PersistentList<GameProfileTab>,
    private val reelsState: ForumReelsViewState,
    private val onRetry: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onReelSelected: (SimpleReelModel, List<SimpleReelModel>) -> Unit,
    private val onReelLike: (SimpleReelModel) -> Unit,
    private val onReelCommentClick: (SimpleReelModel) -> Unit,
    private val onReelShareClick: (SimpleReelModel) -> Unit,
    private val onLoadMoreReels: () -> Unit,
    private val uiState: GameProfileUiState,
    private val onLoginRequired: ((() -> Unit) -> Unit)?,
    private val onPostClick: (GamePost) -> Unit,
    private val onPostMoreClick: (GamePost) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onFollowClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onScrollToTop: () -> Unit,
    private val onGameClick: (String) -> Unit,
    private val onCategoryClick: (String) -> Unit,
    private val onResumeClick: (GameResumeUiModel, String) -> Unit,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onAvatarClick: (String) -> Unit,
    private val onTitleClick: (String) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onMenuClick: () -> Unit,
    private val scrollStates: SnapshotStateMap<Int, ScrollableState>,
) : @Composable CollapsingToolbarScaffoldScope.() -> Unit {

    // Runs as the scaffold's body lambda. The class implements an extension function type, so the
    // receiver scope arrives here as an ordinary parameter.
    @Composable
    override fun invoke(scope: CollapsingToolbarScaffoldScope) {
        // Stacks the tab row above the pager area, with both aligned to the top start.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Gets the same pagerState and tab list as the pager below, so the tab row and the
            // shown page follow one shared page index.
            GameProfileTabRow(
                pagerState = pagerState,
                tabs = tabs,
            )

            // Wraps the shadow and the pager in a Box so the shadow overlaps the pager instead of
            // taking a row of its own.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // zIndex(1f) lifts the shadow above the pager, which has the default zIndex of 0.
                // Without it, the pager is declared later and would paint over the shadow.
                ElevationShadow(modifier = Modifier.zIndex(1f))

                // The page count comes from pagerState, not from tabs. beyondViewportPageCount = 1
                // keeps one page composed on each side of the visible one. For example, while page
                // 2 shows, pages 1 and 3 are composed too, so they are ready when the user swipes.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                    beyondViewportPageCount = 1,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    GameProfileScreenPage(
                        page,
                        tabs,
                        reelsState,
                        onRetry,
                        onSearchClick,
                        onReelSelected,
                        onReelLike,
                        onReelCommentClick,
                        onReelShareClick,
                        onLoadMoreReels,
                        uiState,
                        onLoginRequired,
                        onPostClick,
                        onPostMoreClick,
                        onUserClick,
                        onTagClick,
                        onFollowClick,
                        onRetryClick,
                        onScrollToTop,
                        onGameClick,
                        onCategoryClick,
                        onResumeClick,
                        onLinkClick,
                        onVideoClick,
                        onAvatarClick,
                        onTitleClick,
                        onNavigateBack,
                        onEditClick,
                        onMenuClick,
                        scrollStates
                    )
                }

            }
        }
    }
}
