/*
 * Holds the state of one reel's comment view. Only reelId is required. By default nothing is
 * loaded, the user is signed out, and no reply target is set.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.runtime.Immutable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ReelCommentsViewState(
    val reelId: String,
    val reel: ReelData? = null,
    val userState: UserState = UserState.NotSignedIn(),
    val isLoading: Boolean = false,
    val isProgressing: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val hasMorePreviousComment: Boolean = false,
    val commentLoadState: Paginator.PagingState.LoadState? = null,
    val comments: ImmutableList<Comment.ReelComment> = persistentListOf(),
    val replyUser: ReplyUser? = null
)
