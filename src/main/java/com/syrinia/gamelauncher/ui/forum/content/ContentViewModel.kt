/*
 * Backs the content screen of one postId: it exposes a cached, paged comment stream and turns
 * send, delete and like requests into ForumHelper calls launched in viewModelScope. Send and
 * delete publish their progress through LiveData as Idle, then Loading, then Success or Error,
 * while like failures are only logged. On creation it fetches the current user and the post in the
 * background to fill post and isPostOwner, which read as null and false until that finishes.
 */
package com.syrinia.gamelauncher.ui.forum.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syrinia.core.UiError
import com.syrinia.core.UiIdle
import com.syrinia.core.UiLoading
import com.syrinia.core.UiStatus
import com.syrinia.core.UiSuccess
import com.syrinia.core.extension.asLiveData
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class ContentViewModel @AssistedInject constructor(
    @Assisted val postId: String,
    commentRepository: CommentRepository,
    private val forumHelper: ForumHelper,
    private val userManager: UserManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(postId: String): ContentViewModel
    }
    /**
     * cachedIn keeps the loaded pages across collector restarts, such as a configuration change,
     * for as long as the ViewModel lives; a maxPageSize of 6 is passed to the repository.
     */
    val comments: Flow<PagingData<ChatComment>> = commentRepository.commentsOfPost(
        postId = postId,
        maxPageSize = 6
    ).cachedIn(viewModelScope)

    /**
     * Writes go through this internal field while the UI observes the read-only sendState.
     */
    internal val mutableSendState = MutableLiveData<UiStatus>(UiIdle)
    val sendState: LiveData<UiStatus> = mutableSendState.asLiveData()
    var inputMessage: String? = null
    var isPostOwner = false

    internal val mutableDeleteState = MutableLiveData<UiStatus>(UiIdle)
    val deleteState: LiveData<UiStatus> = mutableDeleteState.asLiveData()

    fun onInputMessageChange(message: String?) {
        Timber.d("inputMessage $message")
        inputMessage = message
    }

    fun sendComment() {
        // The message is captured before launching so later edits don't affect this send
        val message = inputMessage?.takeIf { it.isNotEmpty() } ?: return
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "sendComment $exception")
            mutableSendState.value = UiError(exception)
        }
        // viewModelScope runs on the main dispatcher, so setting value is allowed here; a throw
        // from postComment skips UiSuccess and the handler posts UiError instead.
        viewModelScope.launch(exceptionHandler) {
            mutableSendState.value = UiLoading(false)
            forumHelper.postComment(message, postId)
            mutableSendState.value = UiSuccess
        }
    }
    /**
     * The parameter shadows the postId property, so whichever id the caller passes is deleted, not
     * necessarily this screen's post.
     */
    fun deletePost(postId: String){
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "sendComment $exception")
            mutableDeleteState.value = UiError(exception)
        }
        viewModelScope.launch(exceptionHandler) {
            mutableDeleteState.value = UiLoading(false)
            forumHelper.deletePost(postId)
            mutableDeleteState.value = UiSuccess
        }
    }
    /**
     * Returns the Job so callers can await or cancel it; errors are only logged and no state is
     * published.
     */
    fun setPostLike(postId: String, like: Boolean): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error set post like $postId, like $like")
    }) {
        forumHelper.setPostLike(postId, like)
    }

    fun reportComment(commentId: String) {

    }

    fun reportPost(postId: String) {

    }

    var post: Post? = null

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.d(exception, "error $exception")
        }
        viewModelScope.launch(exceptionHandler) {
            // With no current user, post stays null and isPostOwner stays false.
            val user = userManager.getCurrentUser() ?: return@launch
            val postData = forumHelper.getPostById(postId)
            post = postData
            isPostOwner = user.uid == post?.authorId
        }
    }
}

fun ContentViewModel.Factory.createVM(postId: String) = create(postId)
