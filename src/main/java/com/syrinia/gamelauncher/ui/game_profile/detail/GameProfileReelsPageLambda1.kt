/*
 * Draws GameProfileReelsPage from a default-constructed ForumReelsViewState, with each of its
 * eight callbacks given an empty body.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState

internal object GameProfileReelsPageLambda1 {
    /**
     * Profile and user clicks, comment open changes, feedback actions, page selection, pager-tap
     * checks, load-more and dismiss all do nothing, so the page shows whatever the default view
     * state holds and ignores interaction.
     */
    val content: @Composable () -> Unit =
        {
            GameProfileReelsPage(
                reelsViewState = ForumReelsViewState(),
                onProfileClicked = { postId, userId, avatarTopLeft, avatarSize ->
                },
                onUserClicked = { postId, userId, avatarTopLeft, avatarSize ->
                },
                onCommentOpenedChanged = { isOpened, postId ->
                },
                onFeedbackActionClicked = { currentPostId, action ->
                },
                onPageSelected = { index, postId ->
                },
                ignorePagerTap = { currentTopBarHeight, offset ->
                },
                onLoadMore = {
                },
                onDismiss = {
                }
            )
        }
}
