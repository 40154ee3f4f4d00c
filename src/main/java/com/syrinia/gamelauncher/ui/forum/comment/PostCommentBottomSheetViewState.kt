/*
 * Holds the immutable UI state of the post comment bottom sheet, covering the post, signed-in
 * user, paged comments, pending image, link and reply target, and loading flags.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe a signed-out user with no post, comments or attachments, so an empty sheet
 * needs no arguments; changing a field means building a new instance, for example with copy.
 */
data class PostCommentBottomSheetViewState(
    val post: GamePost? = null,
    val userState: UserState = UserState.NotSignedIn(),
    val isLoading: Boolean = false,
    val isProgressing: Boolean = false,
    val hasMorePreviousComment: Boolean = false,
    val commentLoadState: Paginator.PagingState.LoadState? = null,
    val comments: ImmutableList<Comment.PostComment> = persistentListOf(),
    val imageResult: ImageResult? = null,
    val isTranslationEnabled: Boolean = false,
    val replyUser: ReplyUser? = null,
    val linkPreviewViewState: LinkPreviewViewState? = null,
    val postLinkInfo: LinkInfo? = null,
    val link: String? = null,
    val loadedAll: Boolean = false,
)
