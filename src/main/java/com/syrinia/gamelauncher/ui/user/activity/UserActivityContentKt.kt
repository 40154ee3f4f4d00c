/*
 * Shows a user's activity as three switchable lists (posts, replies and YouTube videos) under a
 * row of label buttons, with a back-to-top button drawn over the list. The caller owns the
 * selected label: pressing a button only reports it through onLabelSelected, and the view changes
 * when a new activityState.currentLabel arrives. Each label keeps its own remembered
 * LazyListState, so its scroll position survives tab switches. Whenever the label changes, that
 * tab's state is handed to the caller and also drives the back-to-top button. A separate
 * composable shows a sign-in prompt in place of the activity.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.extension.isScrollingUp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.ActivityLabel
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

import kotlinx.coroutines.launch

/**
 * Declared on HighlightTooltipScope so the YouTube branch can call YTVideoContent with this scope
 * as its receiver. Most callbacks pass straight through; only the post-click adapters reshape
 * their arguments.
 */
@Composable
fun HighlightTooltipScope.UserActivityContent(
    activityState: ActivityState,
    onListStateInitial: (LazyListState) -> Unit,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onLabelSelected: (ActivityLabel) -> Unit,
    onPhotoClick: (String) -> Unit,
    onPostLikeClick: (GamePost) -> Unit,
    onPostClick: (String) -> Unit,
    onCommentClick: (PostComment) -> Unit,
    onCommentReport: (String) -> Unit,
    onCommentDelete: (String, String) -> Unit,
    onChildRefreshUpdate: (() -> Unit) -> Unit,
    onGoToForum: () -> Unit,
    onUserInfoClick: (String) -> Unit,
    onAddGameCategoryClick: (String) -> Unit,
    onOpenGameProfile: (String, String) -> Unit,
    onSyncYTClick: () -> Unit,
    onOriginalVideosEditClick: (List<YTVideo>) -> Unit,
    onSubscribeActionClick: () -> Unit,
    onGameClick: (String, String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // These are remembered without keys, so all three states last across label changes. Returning
    // to a tab restores the scroll offset it had before.
    val postListState = remember { LazyListState() }
    val commentsListState = remember { LazyListState() }
    val youtubeListState = remember { LazyListState() }

    // This runs only when the label changes, so the caller always holds the state of the list now
    // on screen. A null label falls to the else branch: the caller is not notified and keeps the
    // last state it received.
    LaunchedEffect(activityState.currentLabel) {
        when (activityState.currentLabel) {
            ActivityLabel.POST -> {
                onListStateInitial(postListState)
            }
            ActivityLabel.COMMENT -> {
                onListStateInitial(commentsListState)
            }
            ActivityLabel.YOUTUBE -> {
                onListStateInitial(youtubeListState)
            }
            else -> {}
        }
    }

    // This follows the same mapping as the effect above, for use by the back-to-top button. For a
    // null label it makes a new state that no list uses, so canScrollBackward is false and
    // scrolling it changes nothing visible.
    val listState = remember(activityState.currentLabel) {
        when (activityState.currentLabel) {
            ActivityLabel.POST -> postListState
            ActivityLabel.COMMENT -> commentsListState
            ActivityLabel.YOUTUBE -> youtubeListState
            null -> LazyListState()
        }
    }

    // The button shows whenever the list can scroll back toward its start, or whenever
    // isScrollingUp() returns false. It is hidden only when the list sits at its first item and
    // isScrollingUp() is true.
    val backToTopVisible = listState.canScrollBackward || !listState.isScrollingUp()

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        LabelRow(
            label = activityState.currentLabel,
            onLabelSelected = onLabelSelected,
        )

        // weight(1F) gives this Box all the height left below LabelRow. Using a Box lets the
        // button overlay the list instead of taking space of its own.
        Box(modifier = Modifier
            .weight(1F)
            .fillMaxWidth()) {
            when (activityState.currentLabel) {
                ActivityLabel.POST -> {
                    // The post click is narrowed to the post entity's id before it reaches the
                    // caller's onPostClick.
                    UserPostContent(
                        postPageState = activityState.postPageState,
                        listState = postListState,
                        isLoading = isLoading,
                        onPhotoClick = onPhotoClick,
                        onPostLikeClick = onPostLikeClick,
                        onPostClick = { onPostClick(it.postEntity.id) },
                        onChildRefreshUpdate = onChildRefreshUpdate,
                        onGoToForum = onGoToForum,
                        onGameClick = onGameClick
                    )
                }
                ActivityLabel.COMMENT -> {
                    UserCommentContent(
                        commentPageState = activityState.commentPageState,
                        listState = commentsListState,
                        isLoading = isLoading,
                        onCommentReport = onCommentReport,
                        onCommentDelete = onCommentDelete,
                        onCommentClick = onCommentClick,
                        onChildRefreshUpdate = onChildRefreshUpdate,
                        onGoToForum = onGoToForum,
                        onPhotoIconCLick = onPhotoClick
                    )
                }
                ActivityLabel.YOUTUBE -> {
                    // Both onPostClick, which ignores its two extra arguments, and
                    // onUploadVideoClick reduce to an id passed to the same onPostClick. So
                    // YouTube items open the same way posts do.
                    this@UserActivityContent.YTVideoContent(
                        listState = youtubeListState,
                        isLoading = isLoading,
                        isRefreshing = isRefreshing,
                        onUserInfoClick = onUserInfoClick,
                        onPostClick = { id, _, _ ->
                            onPostClick(id)
                        },
                        onAddGameCategoryClick = onAddGameCategoryClick,
                        onOpenGameProfile = onOpenGameProfile,
                        onSyncYTClick = onSyncYTClick,
                        onOriginalVideosEditClick = onOriginalVideosEditClick,
                        onSubscribeActionClick = onSubscribeActionClick,
                        onUploadVideoClick = { youtubeModel ->
                            onPostClick(youtubeModel.id)
                        }
                    )
                }
                else -> {}
            }

            // It is placed after the when block so it draws on top of whichever list is showing,
            // anchored to the bottom-end corner.
            BackToTopFAB(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(24.dp),
                visible = backToTopVisible,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so it runs in the composition-bound scope.
                        // If this content leaves composition, the scroll animation is cancelled.
                        // It always scrolls the current listState; when the label is null, that is
                        // the detached state.
                        listState.animateScrollToItem(0)
                    }
                }
            )
        }

    }
}

/**
 * This is the placeholder shown in place of the activity lists when no user is signed in. It pairs
 * the login prompt string with the feeds icon in light grey body3 text.
 */
@Composable
fun UserActivityContentNotSignedIn() {
    StatusScreen(
        stringResource(R.string.login_to_show_activity),
        aspectRatio = .25f,
        spacing = 8.dp,
        textStyle = OXOTheme.typography.body3.copy(color = lightGrey),
        imageRes = painterResource(id = R.drawable.ic_feeds)
    )
}

/**
 * The button fades in when it appears and shrinks away when it hides. Because the exit is
 * animated, a click can still land during the brief shrink.
 */
@Composable
private fun BackToTopFAB(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = scaleOut()
    ) {
        BackToTopIcon(onClick = onClick)
    }
}


@Preview
@Composable
private fun PreviewLabelRow() {
    OXOTheme {

    }
}

/**
 * Draws one equal-width pill button per ActivityLabel value, in enum declaration order. The button
 * matching label is filled themePurple and the others secondLayerBlack. A null label highlights
 * none of them.
 */
@Composable
private fun LabelRow(
    label: ActivityLabel?,
    onLabelSelected: (ActivityLabel) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ActivityLabel.values().forEach {
            // A click only reports the label upward. The highlight moves only after the caller
            // recomposes this row with the new label.
            TextButton(
                onClick = { onLabelSelected(it) },
                Modifier
                    .weight(1F)
                    .height(24.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor =
                    if (it == label) themePurple
                    else secondLayerBlack
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // Only POST, COMMENT and YOUTUBE get text. Any other enum value would still get a
                // button from the loop above, but it would be empty.
                when (it) {
                    ActivityLabel.POST -> {
                        Text(
                            text = stringResource(id = R.string.string_post),
                            color = Color.White,
                            style = OXOTheme.typography.body3
                        )
                    }
                    ActivityLabel.COMMENT -> {
                        Text(
                            text = stringResource(id = R.string.string_reply),
                            color = Color.White,
                            style = OXOTheme.typography.body3
                        )
                    }
                    ActivityLabel.YOUTUBE -> {
                        Text(
                            text = stringResource(id = R.string.youtube),
                            color = Color.White,
                            style = OXOTheme.typography.body3
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
