/*
 * Shows a game profile's home tab with one of three screens. A loading animation appears while the
 * paging state is missing or refreshing. An error screen with retry appears on error. Otherwise a
 * lazy column shows the newest posts, then the hottest videos. The composable owns the list's
 * scroll state, hands it to the caller once, and asks for more videos when scrolling nears the end
 * while more remain.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * All content and actions come from the caller; isSelf is forwarded as isCdnInApk to both lists.
 */
@Composable
internal fun GameProfileHomePage(
    // for post
    newestPosts: ImmutableList<GamePost>,
    hottestVideos: ImmutableList<GamePost>,
    loadState: Paginator.PagingState.LoadState?,
    isSelf: Boolean,
    hasMoreVideos: Boolean,
    isVip: Boolean,

    onListStateInitial: (LazyListState) -> Unit,
    onPostLiked: (GamePost) -> Unit,
    onPostCommentClick: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostPhotoClicked: (String) -> Unit,
    onPostVideoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    onPostReadMoreClicked: () -> Unit,
    onLoadMoreVideo: () -> Unit,
    navigateToPublishPage: () -> Unit,
    navigateToUserYTTab: () -> Unit,
    onRefresh: () -> Unit,
    onTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit,
) {
    // The same remembered instance drives the LazyColumn below, so the load-more trigger and the
    // caller see the real scroll position.
    val listState = rememberLazyListState()
    if (hasMoreVideos) {
        // Registered only while hasMoreVideos is true, so no further load-more request is made
        // once the caller reports the end of the video list.
        listState.OnApproachingEnd(
            threshold = 3,
        ) {
            onLoadMoreVideo()
        }
    }

    // Keyed on listState, the effect runs once per remembered instance rather than on every
    // recomposition.
    LaunchedEffect(listState) {
        onListStateInitial(listState)
    }
    when {
        // A null state is treated like a refresh so the spinner shows instead of an empty list;
        // the error branch is reached only with a non-null, non-refreshing state.
        loadState == null || loadState.isRefreshing -> {
            PostLoadingAnimation(modifier = Modifier.padding(20.dp))
        }

        loadState.isErrorState() -> {
            // Retry goes through the caller's onRefresh; this page resets nothing itself.
            ErrorStatusScreen(onRefresh = onRefresh)
        }

        else -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // newest post thumbnail list
                val isGameOwner = newestPosts.size >= 3
                // isGameOwner is true only when at least three newest posts exist, e.g. two posts
                // give false, and it is passed as isGameHasStudio.
                newestPostList(
                    newestPosts = newestPosts,
                    newestPostHeadView = true,
                    isCdnInApk = isSelf,
                    hasMoreVideos = hasMoreVideos,
                    isGameHasStudio = isGameOwner,
                    isVip = isVip,
                    onPostLiked = onPostLiked,
                    onPostClicked = onPostClicked,
                    onPostPhotoClicked = onPostPhotoClicked,
                    onUserClicked = onUserClicked,
                    onPublishNewPost = navigateToPublishPage,
                    onPostReadMoreClicked = onPostReadMoreClicked,
                    onTranslateClick = onTranslateClick,
                    onMoreResumeClick = onMoreResumeClick,
                    onOpenGameResume = onOpenGameResume,
                    onLinkClick = onLinkClick,
                )
                // hottest video thumbnail list
                hottestVideoList(
                    hottestVideos = hottestVideos,
                    isCdnInApk = isSelf,
                    hasMoreVideos = hasMoreVideos,
                    onPostLiked = onPostLiked,
                    onPostCommentClick = onPostCommentClick,
                    onPostClicked = onPostClicked,
                    onPostVideoClicked = onPostVideoClicked,
                    onUserClicked = onUserClicked,
                    onMoreVideoClicked = navigateToUserYTTab,
                    onMoreResumeClick = onMoreResumeClick,
                    onOpenGameResume = onOpenGameResume,
                )
                // Adds one trailing item only while a further page is being appended.
                if (loadState.isAppending) {
                    item {
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewGameProfileHomePage() {
    OXOThemeWithBackground {
    }
}
