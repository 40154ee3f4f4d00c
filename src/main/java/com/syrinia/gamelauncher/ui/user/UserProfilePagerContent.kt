package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.activity.UserPostContent
import com.syrinia.gamelauncher.ui.user.activity.YTVideoContent
import com.syrinia.gamelauncher.ui.user.profile.ProfileContent
import com.syrinia.gamelauncher.ui.user.reels.UserReelsContent
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

/**
 * Page content for the profile pager, written as a function object so the whole callback set is
 * passed in once. Page indexes are fixed: onTabSelected(2) in the profile page depends on posts
 * staying at index 2.
 */
@OptIn(ExperimentalFoundationApi::class)
class UserProfilePagerContent(
    private val pagerState: PagerState,
    private val scrollState: MutableState<ScrollableState?>,
    private val selectedTitle: MutableState<String>,
    private val tooltipScope: HighlightTooltipScope,
    private val userProfileState: UserProfileViewState,
    private val onEditProfileClick: () -> Unit,
    private val onFollowersClick: () -> Unit,
    private val onFollowingClick: () -> Unit,
    private val onLibraryClick: () -> Unit,
    private val onNotificationClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onVideosMoreClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onShowAllClick: () -> Unit,
    private val onGameClick: (GameInfo) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val onReelClick: (SimpleReelModel) -> Unit,
    private val onReelLongClick: (SimpleReelModel) -> Unit,
    private val onReelShareClick: (SimpleReelModel) -> Unit,
    private val onReelDeleteClick: (SimpleReelModel) -> Unit,
    private val onPostClick: (String) -> Unit,
    private val onPostDetailClick: (GamePost) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onMentionClick: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onLinkInfoClick: (LinkInfo) -> Unit,
    private val onTranslateClick: (String) -> Unit,
    private val onYtVideoListClick: (List<YTVideo>) -> Unit,
    private val onTabSelected: (Int) -> Unit,
    private val onPageTitleChange: (String) -> Unit,
    private val onGameResumeClick: (GameResumeUiModel, String) -> Unit,
) : @Composable PagerScope.(Int) -> Unit {
    // Pages: 0 profile, 1 reels, 2 posts, 3 videos. Each page publishes its scroll state to scrollState.
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Any page index outside 0..3 composes nothing.
        when (page) {
            0 -> {
                // Keyed on page, so this runs once when the page enters composition, not on every
                // recomposition.
                LaunchedEffect(page) {
                    // Clears any list state left by another page. ProfileContent then reports its
                    // own state through onScroll.
                    scrollState.value = null
                }
                // Each onScroll call replaces scrollState with the value reported. Tapping posts
                // jumps to index 2 through onTabSelected.
                ProfileContent(
                    state = userProfileState.profileContentViewState,
                    userName = userProfileState.userId,
                    isToShowUtilityIcons = userProfileState.fromBottomNav,
                    isCurrentPage = (pagerState.currentPage == 0),
                    shouldShowGuildBooster = userProfileState.displayGameResumeHint,
                    onScroll = { scrollState.value = it },
                    onEditProfileClick = onEditProfileClick,
                    onGameClick = onGameClick,
                    onFollowerClick = onFollowersClick,
                    onFollowingClick = onFollowingClick,
                    onPostsClick = { onTabSelected(2) },
                    onLibraryClick = onLibraryClick,
                    onResumeClick = onGameResumeClick,
                    onUrlClick = onUrlClick,
                    onNotificationClick = onNotificationClick,
                    onSearchClick = onSearchClick,
                )
            }
            1 -> {
                // Starts at item 0, offset 0. The state survives recomposition while the pager
                // keeps this page composed. If the page is disposed, the reel grid reopens at the
                // top.
                val gridState = remember { LazyStaggeredGridState(0, 0) }
                // Publishes the grid state so outside scroll actions can act on the reels grid.
                LaunchedEffect(page) {
                    scrollState.value = gridState
                }
                // Delete and long-press actions reach this screen only through these callbacks,
                // and isMe is passed so the content can tell the owner's reels apart.
                UserReelsContent(
                    state = userProfileState.activityState.reelPageState,
                    gridState = gridState,
                    isMe = userProfileState.isUserMe,
                    onReelClick = onReelClick,
                    onReelLongClick = onReelLongClick,
                    onReelShareClick = onReelShareClick,
                    onReelDeleteClick = onReelDeleteClick,
                    onMoreClick = onVideosMoreClick,
                )
            }
            2 -> {
                // Kept separate from the videos page's list state, so posts and videos scroll
                // independently.
                val listState = remember { LazyListState(0, 0) }
                LaunchedEffect(page) {
                    scrollState.value = listState
                }
                // A retry reports its string through onPageTitleChange, not through a separate
                // retry callback.
                UserPostContent(
                    postState = userProfileState.activityState.postPageState,
                    isTranslationEnabled = userProfileState.isTranslationEnabled,
                    listState = listState,
                    isMe = userProfileState.isUserMe,
                    onPostClick = onPostClick,
                    onDetailClick = onPostDetailClick,
                    onRetryClick = { onPageTitleChange(it) },
                    onTagClick = onTagClick,
                    onMentionClick = onMentionClick,
                    onSettingsClick = onSettingsClick,
                    onGameClick = onGameClick,
                    onLinkClick = onLinkClick,
                    onUrlClick = onUrlClick,
                    onResumeClick = onGameResumeClick,
                    onLinkInfoClick = onLinkInfoClick,
                    onTranslateClick = onTranslateClick,
                )
            }
            3 -> {
                // A separate list state, starting at item 0, offset 0.
                val listState = remember { LazyListState(0, 0) }

                LaunchedEffect(page) {
                    scrollState.value = listState
                }

                // listTitle is a lambda, so selectedTitle is read each time it is called, not
                // fixed at composition. onConsumeClick uses only the title; its other two
                // arguments are dropped.
                com.syrinia.gamelauncher.ui.user.activity.YTVideoContent(
                    listState = listState,
                    isMe = userProfileState.isUserMe,
                    onTranslateClick = onTranslateClick,
                    onConsumeClick = { title, _, _ -> onPageTitleChange(title) },
                    listTitle = { selectedTitle.value },
                    onGameClick = onGameClick,
                    onShowMoreClick = onShowAllClick,
                    onItemClick = onYtVideoListClick,
                    onSelect = { onPageTitleChange(it) },
                    onUrlClick = onUrlClick,
                    onResumeClick = onGameResumeClick,
                    onNotificationClick = onPostClick
                )
            }
        }
    }
}
