/*
 * Shows a user's posts in one of four forms: a loading animation while refreshing, an error screen
 * with retry, a forum placeholder when there are no posts, or a scrolling list of post items. The
 * checks run in that order, so refreshing wins over an error and an error wins over an empty list.
 * Paging and refreshing go through the view model, while every action on a post is handed to the
 * caller's callbacks unchanged. A preview sets up date-time support and the theme.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.PostItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.profile.GoForumPlaceholder
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * The paging hook is called before the early returns, so it runs on every composition whatever
 * state is shown.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserPostContent(
    modifier: Modifier = Modifier,
    model: UserProfileViewModel = hiltViewModel(),
    state: ListPageState<GamePost>,
    enabled: Boolean,
    listState: LazyListState,
    expanded: Boolean,
    onPhotoClick: (String?) -> Unit,
    onLikeClick: (GamePost) -> Unit,
    onPostClick: (GamePost) -> Unit,
    onReportPost: (String) -> Unit,
    onHidePost: (String) -> Unit,
    onGoToForum: () -> Unit,
    onGameClick: (GameInfo?) -> Unit,
    onTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String?) -> Unit,
    onLinkClick: (LinkInfo?) -> Unit,
    onUserClick: (String?) -> Unit,
) {
    // Load the next page when the list nears its end
    listState.OnApproachingEnd(threshold = 3) { model.onPostsPagingLoadMore() }
    // The flag is nullable and compared with true, so a null load state counts as not refreshing
    // and moves on to the next checks.
    if (state.pagingLoadState?.isRefreshing == true) {
        PostLoadingAnimation(modifier = Modifier.padding(20.dp, 16.dp, 20.dp))
        return
    }

    if (state.pagingLoadState?.isErrorState == true) {
        // Retry goes through the view model and does not call any of the callbacks passed in.
        ErrorStatusScreen(paddingVertical = 0.1f, onRefresh = { model.refreshPosts(true) })
        return
    }

    // Reached only when neither refreshing nor in error, so an empty list here means the load
    // finished with no posts.
    if (state.itemList.isEmpty()) {
        // The publish button appears only when expanded is true.
        GoForumPlaceholder(showPublishButton = expanded, onGoToForum = onGoToForum)
        return
    }

    // Providing null for the overscroll configuration turns off the overscroll effect for this
    // list.
    CompositionLocalProvider(value = LocalOverscrollConfiguration provides null) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(state.itemList) { post ->
                    val linkInfo = post.postEntity.linkInfo
                    // Parameters are matched across names: expanded goes to isCollapsed, enabled
                    // to showLinkPreview, the translate callback to onExpandClick, and the photo
                    // callback to onImageClick.
                    PostItem(
                        gamePost = post,
                        onLikeClick = onLikeClick,
                        onPostClick = onPostClick,
                        onReportPost = onReportPost,
                        onHidePost = onHidePost,
                        onImageClick = onPhotoClick,
                        onUserClick = onUserClick,
                        onGameInfoClick = onGameClick,
                        showLinkPreview = enabled,
                        linkInfo = linkInfo,
                        isCollapsed = expanded,
                        onExpandClick = onTranslateClick,
                        onMoreResumeClick = onMoreResumeClick,
                        onOpenGameResume = onOpenGameResume,
                        onLinkClick = onLinkClick,
                    )
                }
            }
        )
    }
}

@Preview
@Composable
fun PreviewPostItem() {
    val context = LocalContext.current
    // ThreeTen needs the context to load its time zone data before any date code runs.
    AndroidThreeTen.init(context)
    // The theme gets no content, so the preview shows no post.
    OXOTheme { }
}
