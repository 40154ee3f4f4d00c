package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.community.PostItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import kotlinx.collections.immutable.ImmutableList

@Composable
fun GameProfilePostPage(
    newestPosts: ImmutableList<GamePost>,
    loadState: Paginator.PagingState.LoadState?,

    showPinned: Boolean,
    isCredentialUser: Boolean,
    showAvatar: Boolean,
    onListStateInitial: (LazyListState) -> Unit,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostPhotoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    onLoadMore: () -> Unit,
    navigateToPublishPage: () -> Unit,
    onRefresh: () -> Unit,
    onTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit,
    onReportPost: (String) -> Unit = {},
    onHidePost: (String) -> Unit = {}
) {
    val listState = rememberLazyListState()
    // Only signed-in users page further: more is requested once the list is within 3 items of its
    // end. Guests only ever see the first page.
    if (isCredentialUser) {
        listState.OnApproachingEnd(
            threshold = 3,
            callback = { onLoadMore() }
        )
    }
    // listState comes from rememberLazyListState and keeps its identity across recompositions, so
    // the caller gets it once per entry into composition.
    LaunchedEffect(listState) {
        onListStateInitial(listState)
    }
    // A null loadState counts as still loading, so the spinner shows until the paginator reports a
    // state, never an empty list.
    if (loadState == null || loadState.isRefreshing) {
        PostLoadingAnimation(modifier = Modifier.padding(20.dp))
    } else {
        // An error state replaces the whole list, even if posts were already loaded. Retrying
        // calls onRefresh rather than onLoadMore.
        if (loadState.isErrorState) {
            ErrorStatusScreen {
                onRefresh()
            }
        } else {
            // The content lambda is remembered with every input it reads as a key, so the item
            // list is rebuilt only when one of them changes. loadState is a key too, so a paging
            // state change also rebuilds it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(top = 24.dp),
                content = remember(
                    newestPosts, showPinned, isCredentialUser, showAvatar, onPostLiked, onPostClicked, onPostPhotoClicked, onUserClicked,
                    navigateToPublishPage, onTranslateClick, onMoreResumeClick, onOpenGameResume, onLinkClick, onReportPost, onHidePost, loadState
                ) {
                    {
                        newestPostList(
                            newestPosts = newestPosts,
                            showPinned = showPinned,
                            isCredentialUser = isCredentialUser,
                            showAvatar = showAvatar,
                            onPostClicked = onPostClicked,
                            onPostPhotoClicked = onPostPhotoClicked,
                            onUserClicked = onUserClicked,
                            navigateToPublishPage = navigateToPublishPage,
                            onTranslateClick = onTranslateClick,
                            onMoreResumeClick = onMoreResumeClick,
                            onOpenGameResume = onOpenGameResume,
                            onLinkClick = onLinkClick,
                            onReportPost = onReportPost,
                            onHidePost = onHidePost,
                            onPostLiked = onPostLiked
                        )
                    }
                }
            )
        }
    }
}


@Composable
fun EmptyPostState(
    modifier: Modifier = Modifier,
    onPublish: (() -> Unit)? = null
) {
    StatusScreen(
        title = stringResource(id = R.string.no_content),
        modifier = modifier,
        paddingVertical = 0.06f,
        logoPaddingBottom = 8.dp,
        titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
        artwork = painterResource(id = R.drawable.ic_chat),
        actionText = stringResource(id = R.string.publish_post),
        actionCallback = onPublish
    )
}

/**
 * This adds its items to the caller's LazyListScope, so it can be placed inside any lazy list.
 */
fun LazyListScope.newestPostList(
    newestPosts: ImmutableList<GamePost>,
    showPinned: Boolean,
    isCredentialUser: Boolean,
    showAvatar: Boolean,
    onPostLiked: (GamePost) -> Unit,
    onPostClicked: (GamePost) -> Unit,
    onPostPhotoClicked: (String) -> Unit,
    onUserClicked: (String) -> Unit,
    navigateToPublishPage: () -> Unit,
    onTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit,
    onReportPost: (String) -> Unit = {},
    onHidePost: (String) -> Unit = {}
) {
    if (newestPosts.isEmpty()) {
        item {
            EmptyPostState(
                modifier = Modifier.fillParentMaxSize(),
                onPublish = navigateToPublishPage.takeIf { showPinned }
            )
        }
    } else {
        // post.postId is the item key, so it must be unique in newestPosts, since Compose rejects
        // duplicate keys. With fewer than five posts, no sign-in suggestion appears.
        itemsIndexed(
            items = newestPosts,
            key = { _, post -> post.postEntity.id }
        ) { index, post ->
            // Guests see a sign-in suggestion on the fifth post
            val showCredentialSuggestion = !isCredentialUser && index == 4
            val linkInfo = post.postEntity.linkInfo
            PostItem(
                gamePost = post,
                onLikeClick = onPostLiked,
                onPostClick = onPostClicked,
                onReportPost = onReportPost,
                onHidePost = onHidePost,
                onImageClick = onPostPhotoClicked,
                onUserClick = onUserClicked,
                // The built PostItem's names: its sign-in mask, translation and translate tap.
                isSelected = showCredentialSuggestion,
                showLinkPreview = showAvatar,
                linkInfo = linkInfo,
                onExpandClick = onTranslateClick,
                onMoreResumeClick = onMoreResumeClick,
                onOpenGameResume = onOpenGameResume,
                onLinkClick = onLinkClick
            )
        }
    }

    // This 24dp footer is always appended, including after the empty state, so the last post is
    // not flush with the bottom edge.
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .conditional(newestPosts.isNotEmpty() && !isCredentialUser) {
                    this
                }
        )
    }
}
