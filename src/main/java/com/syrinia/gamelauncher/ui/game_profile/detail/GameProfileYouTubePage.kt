package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.community.PostItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun GameProfileYouTubePage(
    hottestVideos: ImmutableList<GamePost>,
    loadState: Paginator.PagingState.LoadState?,
    showHeader: Boolean,
    hasMore: Boolean,
    onListStateInitial: (LazyListState) -> Unit,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostVideoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    onLoadMore: () -> Unit,
    navigateToUserYTTab: () -> Unit,
    onRefresh: () -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (String) -> Unit = {},
    onReelClick: (String) -> Unit = {},
    ) {

     val listState = rememberLazyListState()

    // Pagination only runs while more pages remain, so no further load requests are made once the
    // last page is in.
    if (hasMore) {
        // onLoadMore is driven by this list's scroll position, with a buffer of 3 items before the
        // end.
        listState.OnApproachingEnd(threshold = 3) {
            onLoadMore.invoke()
        }
    }

    // This is keyed on listState, so the caller gets the same state the LazyColumn scrolls with,
    // once per remembered state.
    LaunchedEffect(listState) {
        onListStateInitial(listState)
    }

    when {
        // A null loadState counts as loading, so the spinner shows until the first state arrives.
        // A refresh also replaces the whole list with the spinner.
        loadState == null || loadState.isRefreshing -> {
            PostLoadingAnimation(modifier = Modifier.padding(20.dp))
        }
        // An error replaces the list entirely, and the retry goes through onRefresh.
        loadState.isErrorState -> {
            ErrorStatusScreen(onRefresh = onRefresh)
        }
        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(top = 24.dp),
            ) {
                // hasMore is passed on as isCredentialUser, so both the large fifth-item thumbnail
                // and the bottom navigation-bar padding follow whether more pages remain.
                hottestVideoList(
                    hottestVideos = hottestVideos,
                    onOpenGameResume = onOpenGameResume,
                    onMoreResumeClick = onMoreResumeClick,
                    showHeader = showHeader,
                    isCredentialUser = hasMore,
                    onPostLiked = onPostLiked,
                    onPostClicked = onPostClicked,
                    onPostVideoClicked = onPostVideoClicked,
                    onUserClick = onUserClicked,
                    navigateToUserYTTab = navigateToUserYTTab,
                    onReportPost = onLinkClick,
                    onHidePost = onReelClick,
                )
            }
        }
    }

}


/** Placeholder for empty video state. */
@Composable
fun EmptyVideoPlaceholder(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    StatusScreen(
        modifier = modifier,
        title = stringResource(id = R.string.no_content),
        paddingVertical = .06f,
        logoPaddingBottom = 8.dp,
        titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
        artwork = painterResource(id = R.drawable.ic_youtube_bw),
        actionText = stringResource(id = R.string.game_profile_video_empty_placeholder_action),
        actionCallback = onClick,
    )
}

/** LazyListScope extension for displaying YouTube video list. */
fun LazyListScope.hottestVideoList(
    hottestVideos: ImmutableList<GamePost>,
    showHeader: Boolean,
    isCredentialUser: Boolean,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostVideoClicked: (String) -> Unit,
    onUserClick: (String) -> Unit,
    navigateToUserYTTab: () -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onReportPost: (String) -> Unit = { _ -> },
    onHidePost: (String) -> Unit = { _ -> },
) {
    if (hottestVideos.isEmpty()) {
        item {
            // The placeholder action links to the user's YouTube tab only when the header is
            // shown. Otherwise onClick is null.
            EmptyVideoPlaceholder(
                modifier = Modifier.fillParentMaxWidth(),
                onClick = if (showHeader) {
                    navigateToUserYTTab
                } else {
                    null
                }
            )
        }
    } else {
        // The key depends on both the index and item.hashCode(), so a post that shifts position
        // gets a new key. Only the fifth post (index 4) gets a large thumbnail, and only when
        // isCredentialUser is false.
        itemsIndexed(
            items = hottestVideos,
            key = { index, item -> index + item.hashCode() },
        ) { index, item ->
            PostItem(
                gamePost = item,
                onLikeClick = onPostLiked,
                onPostClick = onPostClicked,
                onReportPost = onReportPost,
                onHidePost = onHidePost,
                // A video post reports its ytVideoId through onGameClick.
                onGameClick = onPostVideoClicked,
                onUserClick = onUserClick,
                // A guest's fifth video carries the sign-in mask.
                isSelected = !isCredentialUser && index == 4,
                onMoreResumeClick = onMoreResumeClick,
                onOpenGameResume = onOpenGameResume,
            )
        }
    }


    // This 24dp spacer is always appended, even after the empty placeholder. It gains
    // navigation-bar padding only when posts are shown and isCredentialUser is false.
    item {
        Box(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .conditional(
                    hottestVideos.isNotEmpty() && !isCredentialUser
                ) { navigationBarsPadding() }
        )
    }
}
