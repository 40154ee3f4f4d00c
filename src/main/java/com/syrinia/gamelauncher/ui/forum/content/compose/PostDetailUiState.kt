/*
 * Holds the screen state for a post detail view: the post, loaded comments with their paging
 * state, the signed-in user, reply target and flags for refresh, progress, translation and
 * deletion; updates are made by copying.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.Immutable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All fields have defaults, so the no-argument state is an empty, not-signed-in screen with no
 * post or comments.
 */
@Immutable
data class PostDetailUiState(
    val isPostRefreshing: Boolean = false,
    val isPostOwner: Boolean = false,
    val post: GamePost? = null,
    val hasMorePreviousComment: Boolean = false,
    val initialCommentId: String? = null,
    val initialCommentIndex: Int? = null,
    val commentLoadState: Paginator.PagingState.LoadState? = null,
    val comments: ImmutableList<Comment.PostComment> = persistentListOf(),
    val imageResult: ImageResult? = null,
    val userState: UserState = UserState.NotSignedIn(),
    val isProgressing: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val replyUser: ReplyUser? = null,
    val linkPreviewViewState: LinkPreviewViewState? = null,
    val isPostDeleted: Boolean = false
) {

    /**
     * False while post is null, so a first load never reports a refresh.
     */
    val isRefreshing: Boolean
        get() = post != null && isPostRefreshing

    /**
     * Clears only the author's chatChannelId; with no post it returns an equal copy.
     */
    fun deleteFriend(): PostDetailUiState =
        copy(
            post = post?.copy(userProfile = post.userProfile.copy(chatChannelId = null))
        )
}
