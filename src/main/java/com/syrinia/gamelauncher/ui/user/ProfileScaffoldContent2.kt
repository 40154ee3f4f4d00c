package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.isScrollingUp
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.utils.compose.ScrollableToolbarNestedConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

/**
 * Profile screen body: a collapsing toolbar scaffold with the paged content below it and a
 * back-to-top button overlaid in the enclosing box.
 */
private class ProfileScaffoldContent(
    private val toolbarState: CollapsingToolbarScaffoldState,
    private val boxScope: BoxScope,
    private val coroutineScope: CoroutineScope,
    private val viewState: UserProfileViewState,
    private val toolbarMinHeight: Float,
    private val toolbarMaxHeight: Float,
    private val onBackToTop: () -> Unit,
    private val onEditProfile: () -> Unit,
    private val onFollow: () -> Unit,
    private val onUnFollow: () -> Unit,
    private val onRunAction: (() -> Unit) -> Unit,
    private val onSeeAllGames: () -> Unit,
    private val onOpenFriends: () -> Unit,
    private val onOpenSubscriptions: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onSearchQuery: (String) -> Unit,
    private val onFriendshipAction: (FriendshipType) -> Unit,
    private val onOpenGames: () -> Unit,
    private val onOpenReels: () -> Unit,
    private val onOpenPosts: () -> Unit,
    private val onOpenVideos: () -> Unit,
    private val onTagSelected: (String) -> Unit,
    private val onShare: () -> Unit,
    private val bottomSheetState: BottomSheetState,
    private val showBackToTop: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val onOpenGame: () -> Unit,
    private val onGameClick: (GameInfo) -> Unit,
    private val onResumeGame: () -> Unit,
    private val onCreateGame: () -> Unit,
    private val onRefreshGames: () -> Unit,
    private val onResumeWithModel: (GameResumeUiModel, String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onEditBio: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onReelClick: (SimpleReelModel) -> Unit,
    private val onReelLike: (SimpleReelModel) -> Unit,
    private val onReelShare: (SimpleReelModel) -> Unit,
    private val onReelComment: (SimpleReelModel) -> Unit,
    private val onOpenPost: () -> Unit,
    private val onPostClick: (GamePost) -> Unit,
    private val onLinkText: (String) -> Unit,
    private val onPhotoClick: (String) -> Unit,
    private val onTitleClick: () -> Unit,
    private val onHashtagClick: (String) -> Unit,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val tooltipScope: HighlightTooltipScope,
    private val onTooltipDismiss: () -> Unit,
    private val onVideosChanged: (List<YTVideo>) -> Unit,
    private val onTabSelected: (Int) -> Unit,
    private val onCategoryChanged: (String) -> Unit,
    private val selectedTitle: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // The content writes the scroll state of its current list here. It stays null until one is
        // reported.
        val childScrollableState = remember { mutableStateOf<ScrollableState?>(null) }
        val flingBehavior = ScrollableDefaults.flingBehavior()
        // Keyed on the child state, so the nested connection is rebuilt whenever a different
        // scrollable is reported. A stale connection would keep driving the toolbar from the old
        // list.
        val nestedConnection = remember(childScrollableState.value) {
            ScrollableToolbarNestedConnection(
                toolbarState.toolbarState,
                childScrollableState.value,
                flingBehavior
            )
        }
        // The toolbar itself ignores drags and moves only through the nested connection. With
        // ExitUntilCollapsed it shrinks to its minimum height and expands again only once the
        // content is scrolled back to its start.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize().nestedScroll(nestedConnection),
            state = toolbarState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbarScrollable = false,
            toolbar = {
                ProfileToolbar(
                    viewState = viewState,
                    toolbarMinHeight = toolbarMinHeight,
                    toolbarMaxHeight = toolbarMaxHeight,
                    onBackToTop = onBackToTop,
                    onEditProfile = onEditProfile,
                    onFollow = onFollow,
                    onUnFollow = onUnFollow,
                    onRunAction = onRunAction,
                    onSeeAllGames = onSeeAllGames,
                    onOpenFriends = onOpenFriends,
                    onOpenSubscriptions = onOpenSubscriptions,
                    onOpenSettings = onOpenSettings,
                    onSearchQuery = onSearchQuery,
                    onFriendshipAction = onFriendshipAction,
                    onOpenGames = onOpenGames,
                    onOpenReels = onOpenReels,
                    onOpenPosts = onOpenPosts,
                    onOpenVideos = onOpenVideos,
                    onTagSelected = onTagSelected,
                    toolbarState = toolbarState,
                    onShare = onShare,
                    coroutineScope = coroutineScope,
                    bottomSheetState = bottomSheetState,
                    showBackToTop = showBackToTop
                )
            }
        ) {
            // Receives childScrollableState so it can report which list is currently scrolling.
            UserProfileScaffoldContent(
                pagerState = pagerState,
                childScrollableState = childScrollableState,
                selectedTitle = selectedTitle,
                tooltipScope = tooltipScope,
                viewState = viewState,
                onOpenGame = onOpenGame,
                onResumeGame = onResumeGame,
                onCreateGame = onCreateGame,
                onRefreshGames = onRefreshGames,
                onEditBio = onEditBio,
                onLoadMore = onLoadMore,
                onOpenPost = onOpenPost,
                onTitleClick = onTitleClick,
                onTooltipDismiss = onTooltipDismiss,
                onGameClick = onGameClick,
                onUserClick = onUserClick,
                onReelClick = onReelClick,
                onReelLike = onReelLike,
                onReelShare = onReelShare,
                onReelComment = onReelComment,
                onSearchQuery = onSearchQuery,
                onPostClick = onPostClick,
                onLinkText = onLinkText,
                onPhotoClick = onPhotoClick,
                onHashtagClick = onHashtagClick,
                onLinkClick = onLinkClick,
                onUrlClick = onUrlClick,
                onVideosChanged = onVideosChanged,
                onTabSelected = onTabSelected,
                onCategoryChanged = onCategoryChanged,
                onResumeWithModel = onResumeWithModel
            )
        }
        // Null when no child state is registered. Null falls into the first branch like scrolling
        // up, and then canScrollBackward is false too, so the button stays hidden.
        val scrollingUp = childScrollableState.value?.isScrollingUp()
        // Shown while scrolling down, or while scrolling up away from the top
        val fabVisible = if (scrollingUp != false) {
            // At the very top there is nothing to scroll back to, so the button hides.
            childScrollableState.value?.canScrollBackward == true
        } else {
            true
        }
        // Remembered per coroutine scope to keep the click lambda stable across recompositions. It
        // reads childScrollableState only when clicked, so it always targets the list current at
        // that moment. Scrollables other than LazyListState are left where they are.
        val onBackToTopClick = remember<() -> Unit>(coroutineScope) {
            {
                coroutineScope.launch {
                    (childScrollableState.value as? LazyListState)?.animateScrollToItem(0)
                }
            }
        }
        // Aligned through the outer BoxScope rather than the scaffold, so it floats over the
        // bottom-end corner with a 24dp inset.
        BackToTopFAB(
            visible = fabVisible,
            modifier = with(boxScope) { Modifier.align(Alignment.BottomEnd) }.padding(24.dp),
            onClick = onBackToTopClick
        )
    }
}
