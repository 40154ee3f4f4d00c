/*
 * Renders one page of the game profile pager by looking up that page's tab in tabs and calling the
 * highlight, post or video composable for it. Each page gets state and callbacks supplied at
 * construction. Post and video data are read from uiState during composition, while highlight data
 * comes from reelsState. Each page records its list's scroll state in the shared scrollStates map
 * under a fixed key for its tab kind, so the owner of that map can reach any tab's scroll
 * position. Item taps on the post and video pages go through onAuthRequired before onPostClick can
 * run.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import kotlinx.collections.immutable.PersistentList

/**
 * Tab content for the game profile pager, invoked per page; switches on
 * [GameProfileTab] to invoke the matching per-tab composable.
 */
class GameProfileTabContent(
    private val tabs: PersistentList<GameProfileTab>,
    private val reelsState: ForumReelsViewState,
    private val onReelsRefresh: () -> Unit,
    private val onReelsLoadMore: () -> Unit,
    private val onReelOpen: (SimpleReelModel, List<SimpleReelModel>) -> Unit,
    private val onReelLike: (SimpleReelModel) -> Unit,
    private val onReelShare: (SimpleReelModel) -> Unit,
    private val onReelComment: (SimpleReelModel) -> Unit,
    private val onReelsAction: () -> Unit,
    private val uiState: GameProfileUiState,
    private val onAuthRequired: (() -> Unit) -> Unit,
    private val onPostClick: (GamePost) -> Unit,
    private val onPostLike: (GamePost) -> Unit,
    private val onPostUrlClick: (String) -> Unit,
    private val onPostUserClick: (String) -> Unit,
    private val onPostLoadMore: () -> Unit,
    private val onPostRetry: () -> Unit,
    private val onPostRefresh: () -> Unit,
    private val onPostTagClick: (String) -> Unit,
    private val onGameClick: (String) -> Unit,
    private val onResumeClick: (GameResumeUiModel, String) -> Unit,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onVideoShare: (String) -> Unit,
    private val onVideoLinkClick: (String) -> Unit,
    private val onVideoLoadMore: () -> Unit,
    private val onVideoRetry: () -> Unit,
    private val onVideoRefresh: () -> Unit,
    private val scrollStates: SnapshotStateMap<Int, ScrollableState>,
) {
    // Takes PagerScope as its receiver so the instance can be called from a pager's page content;
    // page must be a valid index into tabs or the list lookup throws.
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // The tab is chosen by position, so the pager's page count and order must match tabs.
        when (tabs[page]) {
            // Scroll state is stored under key 0 wherever HIGHLIGHT sits in tabs; for example, if
            // HIGHLIGHT is page 2, scrollStates[0] still holds its list state.
            GameProfileTab.HIGHLIGHT -> GameProfileReelsPage(
                state = reelsState,
                onRefresh = onReelsRefresh,
                onLoadMore = onReelsLoadMore,
                onReelClick = onReelOpen,
                onDeleteReel = onReelLike,
                onReportClick = onReelShare,
                onHideClick = onReelComment,
                onListStateInitial = { s -> scrollStates[0] = s },
                onPublishReel = onReelsAction,
            )

            GameProfileTab.POST -> {
                // Pinned posts are shown only when uiState reports the game as installed.
                val gameInstalled = uiState.isGameInstalled()
                // The comparison with true turns a null userState or a null flag into false
                // instead of null.
                val isCredential = uiState.userState?.isCredentialUser == true
                // onPostClick is wrapped in a lambda handed to onAuthRequired, so it runs only if
                // onAuthRequired calls that lambda; this page's scroll state goes under key 1.
                GameProfilePostPage(
                    newestPosts = uiState.posts,
                    loadState = uiState.postPagingLoadState,
                    showPinned = gameInstalled,
                    isCredentialUser = isCredential,
                    showAvatar = uiState.isTranslationEnabled,
                    onListStateInitial = { s -> scrollStates[1] = s },
                    onPostLiked = onPostLike,
                    onPostClicked = { post -> onAuthRequired { onPostClick(post) } },
                    onPostPhotoClicked = onPostUrlClick,
                    onUserClicked = onPostUserClick,
                    onLoadMore = onPostLoadMore,
                    navigateToPublishPage = onPostRetry,
                    onRefresh = onPostRefresh,
                    onTranslateClick = onPostTagClick,
                    onMoreResumeClick = onGameClick,
                    onOpenGameResume = onResumeClick,
                    onLinkClick = onLinkClick,
                    onReportPost = onVideoShare,
                    onHidePost = onVideoLinkClick,
                )
            }

            // Uses the same installed and credential checks as the post branch, but here they
            // drive showHeader and hasMore; this page's scroll state goes under key 2.
            GameProfileTab.VIDEO -> {
                val gameInstalled = uiState.isGameInstalled()
                val isCred = uiState.userState?.isCredentialUser == true
                // A video item tap takes the same auth-gated onPostClick path as the post tab.
                GameProfileYouTubePage(
                    hottestVideos = uiState.youTubeVideos,
                    loadState = uiState.videoPagingLoadState,
                    showHeader = gameInstalled,
                    hasMore = isCred,
                    onListStateInitial = { s -> scrollStates[2] = s },
                    onPostLiked = onPostLike,
                    onPostClicked = { post -> onAuthRequired { onPostClick(post) } },
                    onPostVideoClicked = onVideoClick,
                    onUserClicked = onPostUserClick,
                    onLoadMore = onVideoLoadMore,
                    navigateToUserYTTab = onVideoRetry,
                    onRefresh = onVideoRefresh,
                    onMoreResumeClick = onGameClick,
                    onOpenGameResume = onResumeClick,
                    onLinkClick = onVideoShare,
                    onReelClick = onVideoLinkClick,
                )
            }
        }
    }
}
