/*
 * Exposes the signed-in user's comments as cached paging data and builds a ChatPost from a post id
 * by combining forum, app, author and like-state lookups.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class MyCommentViewModel @Inject constructor(
    private val userManager: UserManager,
    val userCommentRepository: UserCommentRepository,
    val forumHelper: ForumHelper,
    val appStore: AppStore
) : ViewModel() {
    /**
     * The uid is read once per collection, and the !! throws if no user is signed in. cachedIn
     * shares the loaded pages until the ViewModel is cleared.
     */
    val posts: Flow<PagingData<ChatComment>> = flow {
        emit(userManager.getCurrentUser()!!.uid)
    }
        .transformLatest { emitAll(userCommentRepository.commentsOfUser(it, 10)) }
        .cachedIn(viewModelScope)

    suspend fun getChatPost(postId: String): ChatPost? {
        // Returns null if the post or its forum is missing; the forum supplies the gameId.
        val post = forumHelper.getPostById(postId) ?: return null
        val forum = forumHelper.getForum(post.forumId) ?: return null
        // The three lookups run concurrently, so one failing cancels the rest, and a null app
        // gives an empty app name.
        return coroutineScope {
            val app = async { appStore.getApp(forum.gameId) }
            val user = async { forumHelper.getUser(post.authorId) }
            val likeState = async { forumHelper.getLikeState(post.id) }
            ChatPost.fromPost(post, app.await()?.appName.orEmpty(), user.await(), likeState.await())
        }
    }
}
