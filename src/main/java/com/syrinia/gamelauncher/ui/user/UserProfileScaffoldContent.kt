package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Lays out the profile pager inside the collapsing-toolbar scaffold body. Every callback passes
 * through unchanged to UserProfilePagerContent.
 */
@OptIn(ExperimentalFoundationApi::class)
class UserProfileScaffoldContent(
    private val pagerState: PagerState,
    private val userProfileState: UserProfileViewState,
    private val scrollState: MutableState<ScrollableState?>,
    private val selectedTitle: MutableState<String>,
    private val tooltipScope: HighlightTooltipScope,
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
) : @Composable CollapsingToolbarScaffoldScope.() -> Unit {
    @Composable
    override fun invoke(scope: CollapsingToolbarScaffoldScope) {
        // Built anew on each recomposition. It holds no state of its own, because per-page list
        // states live in remember calls inside the pager pages.
        val pagerContent = UserProfilePagerContent(
            pagerState = pagerState,
            scrollState = scrollState,
            selectedTitle = selectedTitle,
            tooltipScope = tooltipScope,
            userProfileState = userProfileState,
            onEditProfileClick = onEditProfileClick,
            onFollowersClick = onFollowersClick,
            onFollowingClick = onFollowingClick,
            onLibraryClick = onLibraryClick,
            onNotificationClick = onNotificationClick,
            onSearchClick = onSearchClick,
            onVideosMoreClick = onVideosMoreClick,
            onSettingsClick = onSettingsClick,
            onShowAllClick = onShowAllClick,
            onGameClick = onGameClick,
            onUrlClick = onUrlClick,
            onReelClick = onReelClick,
            onReelLongClick = onReelLongClick,
            onReelShareClick = onReelShareClick,
            onReelDeleteClick = onReelDeleteClick,
            onPostClick = onPostClick,
            onPostDetailClick = onPostDetailClick,
            onTagClick = onTagClick,
            onMentionClick = onMentionClick,
            onLinkClick = onLinkClick,
            onLinkInfoClick = onLinkInfoClick,
            onTranslateClick = onTranslateClick,
            onYtVideoListClick = onYtVideoListClick,
            onTabSelected = onTabSelected,
            onPageTitleChange = onPageTitleChange,
            onGameResumeClick = onGameResumeClick,
        )

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Takes hasNewVideos and sits in the column ahead of the pager.
            com.syrinia.gamelauncher.ui.user.CollapseSheetOnChange(userProfileState.hasNewVideos)
            // With beyondViewportPageCount = 1, one page on each side of the current one stays
            // composed. Their remembered scroll positions are therefore kept. Their LaunchedEffect
            // blocks also run when they enter composition, and each one writes scrollState.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(oxoBlack),
                beyondViewportPageCount = 1,
                verticalAlignment = Alignment.Top,
                pageContent = pagerContent,
            )
        }
    }
}
