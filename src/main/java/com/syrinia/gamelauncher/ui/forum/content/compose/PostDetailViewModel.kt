/*
 * Drives a post detail screen: one UI state, changed only through setState reducers, plus an event
 * queue for one-time signals such as failures, hiding and deletion. The init block starts
 * collectors for the user session, the hidden check, the comment paginator's load state and items,
 * and the stored post, then calls refreshPost to load the post and the comments in parallel. Most
 * public actions launch a coroutine in viewModelScope with the default error handler. Following
 * and liking update state before the network call. Comment drafting keeps the image, link preview
 * and reply target in state, and clears them after a successful send.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.model.TranslateResult
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser
import com.syrinia.gamelauncher.utils.extension.getHttpErrorCode
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The initial state reads the translation flag from AppConfig once, so a later config change does
 * not reach this screen; initialCommentId is null when navigation passed no comment cursor.
 */
@HiltViewModel
class PostDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val commentRepository: CommentRepository,
    val userSession: UserSession,
    val postRepo: PostRepo,
    private val userRepo: UserRepo,
    val reportApi: ReportApi,
    private val translationRepo: TranslationRepo,
    private val deleteFriendUseCase: DeleteFriendUseCase,
    private val friendshipRepo: FriendshipRepo,
    val openGraphParser: OpenGraphParser,
    private val moshi: Moshi,
    private val userContentRepo: UserContentRepo,
    appConfig: AppConfig,
    postCommentPaginatorFactory: PostCommentPaginator.Factory
) : ReduxViewModel<PostDetailUiState>(
    PostDetailUiState(
        isTranslationEnabled = appConfig.isTranslationEnabled(),
        initialCommentId = savedStateHandle.get(KEY_COMMENT_CURSOR),
    )
) {

    companion object {
        /**
         * Both keys are read from the SavedStateHandle at construction; callers must store the
         * post id under this key's string value.
         */
        const val KEY_FORUM_ITEM_ID = "KEY_POST_ID"
        const val KEY_COMMENT_CURSOR = "KEY_COMMENT_CURSOR"
    }

    /**
     * The !! makes construction throw when no post id was passed, so every later method may treat
     * postId as present.
     */
    val postId: String = savedStateHandle[KEY_FORUM_ITEM_ID]!!
    val mutableEventQueue = mutableEventQueue<PostDetailEvent>()
    /**
     * The same queue object is exposed under the read-only EventQueue type for the UI to consume.
     */
    val eventQueue: EventQueue<PostDetailEvent> = mutableEventQueue
    /**
     * This is built in the class body after the superclass constructor has set the initial state,
     * so state.value.initialCommentId is already available to the factory.
     */
    val commentPaginator: PostCommentPaginator = postCommentPaginatorFactory.create(
        postId,
        initialCommentId = state.value.initialCommentId,
    )

    init {
        // collectLatest keeps userState in step with the session for as long as the ViewModel
        // lives.
        viewModelScope.launch(getDefaultErrorHandler()) {
            userSession.userStateFlow().collectLatest { state ->
                setState { copy(userState = state) }
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // A post the user hid earlier sends OnPostHidden right away, without waiting for the
            // post to load.
            if (userContentRepo.isHidden(UserContent.Post(postId))) {
                mutableEventQueue.push(PostDetailEvent.OnPostHidden)
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // Only LoadState values are stored; any other paging state the paginator emits is
            // ignored.
            commentPaginator.observePagingState().collect { paginationState ->
                if (paginationState is Paginator.PagingState.LoadState) {
                    setState { copy(commentLoadState = paginationState) }
                }
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // Each emission replaces the whole comments list, so local edits from hideComment or
            // comment translation last only until the next emission.
            commentPaginator.observeItemModels().collectLatest { commentItems ->
                setState { copy(comments = commentItems) }
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // Each emitted post is handed to a PostCommentCountUpdater built around this
            // ViewModel.
            postRepo.observePost(postId).collectLatest { post ->
                PostCommentCountUpdater(this@PostDetailViewModel)(post)
            }
        }

        refreshPost()
    }

    /**
     * Inside supervisorScope a failing child does not cancel its sibling, so a failed comment
     * refresh cannot abort the post load.
     */
    fun refreshPost() = viewModelScope.launch(getDefaultErrorHandler()) {
        supervisorScope {
            val loadPostByIdJob = async {
                // runCatching stops a failed fetch from reaching the error handler; a null post
                // leaves the state unchanged.
                runCatching {
                    postRepo.getFeed(postId)
                }.onSuccess { post ->
                    if (post != null) setState {
                        // Ownership is worked out again on each refresh by comparing the author's
                        // uid with the session user.
                        copy(post = post, isPostOwner = userSession.isMe(post.userProfile.uid))
                    }
                }.onFailure { exception ->
                    if (exception is HttpException && exception.getHttpErrorCode(moshi) == StatusCode.INAPPROPRIATE_CONTENT) {
                        mutableEventQueue.push(PostDetailEvent.InappropriateContent)
                    }
                }
            }

            // The comments are reloaded alongside the post.
            launch { refreshPaginatorCoroutine(this@PostDetailViewModel) }

            // The await keeps the returned Job active until the post fetch finishes, and
            // supervisorScope also waits for the comment refresh.
            loadPostByIdJob.await()
        }
    }

    /**
     * The follow flag is flipped in state before the request. For example, false becomes true and
     * followUser runs; if that fails, the OnFollowActionFailed event is sent and the captured
     * false is restored. The state change always targets the post author's profile, while the
     * request uses userId.
     */
    fun toggleFollowUser(userId: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        val userProfile = state.value.post?.userProfile ?: return@launch
        val isFollowing = userProfile.isFollowing
        // Timeouts count as failures, any other cancellation is rethrown
        val result = try {
            if (!isFollowing) {
                setState { copy(post = post?.copy(userProfile = userProfile.copy(isFollowing = true))) }
                friendshipRepo.followUser(id = userId)
            } else {
                setState { copy(post = post?.copy(userProfile = userProfile.copy(isFollowing = false))) }
                friendshipRepo.unfollowUser(id = userId)
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            mutableEventQueue.push(PostDetailEvent.OnFollowActionFailed)
            setState { copy(post = post?.copy(userProfile = userProfile.copy(isFollowing = isFollowing))) }
        }
    }

    fun hideComment(commentId: String) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The hide is saved through the repo first; the filter below only removes the comment
            // from the list now on screen.
            userContentRepo.hide(UserContent.PostComment(commentId))

            val comments = state.value.comments.filter { it.id != commentId }
                .toImmutableList()
            setState { copy(comments = comments) }
        }
    }

    fun deleteFriend(
        userProfile: UserProfile
    ) = viewModelScope.launch(getDefaultErrorHandler()) {
        // Without a chat channel there is no friendship to delete.
        val chatChannelId = userProfile.chatChannelId ?: return@launch
        // Both outcomes clear isProgressing, so the spinner cannot stay on after the call ends.
        setState { copy(isProgressing = true) }
        runCatching {
            deleteFriendUseCase(userProfile.uid, chatChannelId)
            // A failure in either the delete or the user refetch leads to onFailure, which skips
            // the state's deleteFriend reducer.
            userRepo.fetchUser(userProfile.uid)
        }.onSuccess {
            setState { deleteFriend().copy(isProgressing = false) }
        }.onFailure {
            setState { copy(isProgressing = false) }
        }
    }

    /**
     * INAPPROPRIATE_LINK maps to its own event; any other failure, HTTP or not, falls through to
     * PostCommentFailed.
     */
    fun handleSubmitPostError(exception: Throwable) {
        if (exception is HttpException) {
            val statusCode = exception.getHttpErrorCode(moshi)
            if (statusCode == StatusCode.INAPPROPRIATE_LINK) {
                mutableEventQueue.push(PostDetailEvent.InappropriateLink)
                return
            }
        }
        mutableEventQueue.push(PostDetailEvent.PostCommentFailed)
    }

    fun postComment(
        comment: String,
        userId: String?
    ) = viewModelScope.launch(getDefaultErrorHandler()) {
        // An image or link alone is enough to send; the comment counts as empty only
        // when both are missing and the text is blank.
        if (comment.isBlank() && state.value.imageResult !is ImageResult.FileClipped &&
            state.value.linkPreviewViewState?.linkInfo == null
        ) {
            mutableEventQueue.push(PostDetailEvent.EmptyComment)
            return@launch
        }
        // The blank-content check above runs first, so an empty comment never shows the progress
        // state.
        setState { copy(isProgressing = true) }

        runCatching {
            // Only a clipped image file and the previewed link go with the comment.
            commentRepository.createPostComment(
                content = comment,
                postId = postId,
                postType = state.value.post?.postEntity?.type ?: PostType.GamePost,
                photoFile = (state.value.imageResult as? ImageResult.FileClipped)?.file,
                replyUserId = userId,
                linkInfo = state.value.linkPreviewViewState?.linkInfo
            )
        }.onSuccess {
            // Attachments and the reply target are cleared only on success; the typed text is not
            // in this state, so the caller owns clearing it.
            setState { copy(isProgressing = false, imageResult = null, replyUser = null, linkPreviewViewState = null) }
            mutableEventQueue.push(PostDetailEvent.OnUserCommented)
        }.onFailure { error ->
            setState { copy(isProgressing = false) }
            handleSubmitPostError(error)
        }
    }

    fun removeLink() = viewModelScope.launch(getDefaultErrorHandler()) {
        setState { copy(linkPreviewViewState = null) }
    }

    fun removeImageSelection() = viewModelScope.launch(getDefaultErrorHandler()) {
        setState { copy(imageResult = null) }
    }

    /**
     * The call works as a toggle. TRANSLATED goes back to ORIGINAL, a cached translation is shown
     * again without a request, and otherwise the text is translated. The flag is not checked here;
     * translateText handles it.
     */
    fun translatePostContent(targetLocale: Locale = Locale.getDefault()) = viewModelScope.launch(getDefaultErrorHandler()) {

        if (state.value.post?.translateResult?.translateState == TranslateState.TRANSLATED) {
            setState { copy(post = post?.updateTranslateState(TranslateState.ORIGINAL)) }
            return@launch
        }

        if (!state.value.post?.translateResult?.translatedText.isNullOrEmpty()) {
            setState { copy(post = post?.updateTranslateState(TranslateState.TRANSLATED)) }
            return@launch
        }

        // States written after the request are built from this snapshot, so changes made to the
        // post while it is translating, such as a like, are replaced.
        val originalPost = state.value.post ?: return@launch
        setState {
            copy(post = originalPost.copy(
                translateResult = TranslateResult(
                    "",
                    translateState = TranslateState.TRANSLATING
                )
            ))
        }
        runCatching {
            val content = originalPost.postEntity.content
            val translatedText = translateText(content, targetLocale)
            setState {
                copy(post = originalPost.copy(
                    translateResult = TranslateResult(
                        translatedText,
                        translateState = TranslateState.TRANSLATED
                    )
                ))
            }
        }.onFailure {
            // On failure the state drops back to ORIGINAL with empty text.
            setState {
                // A failure leaves empty translated text, so the next call sends a new request
                // instead of reusing a cache.
                copy(post = originalPost.copy(
                    translateResult = TranslateResult(
                        "",
                        translateState = TranslateState.ORIGINAL
                    )
                ))
            }
        }
    }

    fun translateCommentContent(
        commentId: String,
        targetLocale: Locale = Locale.getDefault()
    ) = viewModelScope.launch(getDefaultErrorHandler()) {

        // Unlike the post, comments check the translation flag first and do nothing when it is
        // off.
        if (!state.value.isTranslationEnabled) {
            // Don't translate if the feature is turned off
            return@launch
        }

        // An unknown commentId, or a comment without content, ends the call before any state
        // change.
        val commentContent = state.value.comments.firstOrNull { it.id == commentId }?.content ?: return@launch

        setState {
            withCommentTranslation(
                    commentId, TranslateResult(
                        "",
                        translateState = TranslateState.TRANSLATING
                    )
                )
        }
        runCatching {
            val translatedText = translateText(commentContent, targetLocale)
            setState {
                withCommentTranslation(
                        commentId, TranslateResult(
                            translatedText,
                            translateState = TranslateState.TRANSLATED
                        )
                    )
            }
        }.onFailure {
            setState {
                // On failure the comment's translated text is set to its original content, not to
                // an empty string.
                withCommentTranslation(
                        commentId, TranslateResult(
                            commentContent,
                            translateState = TranslateState.ORIGINAL
                        )
                    )
            }
        }
    }

    /** The comment with [commentId] gets [result]; the other comments stay as they are. */
    private fun PostDetailUiState.withCommentTranslation(commentId: String, result: TranslateResult) =
        copy(comments = comments.map { if (it.id == commentId) it.copy(translateResult = result) else it }.toImmutableList())

    /**
     * With translation off, the input is returned unchanged, so a post "translation" succeeds and
     * shows the same text.
     */
    suspend fun translateText(content: String, targetLocale: Locale): String {
        return if (state.value.isTranslationEnabled) {
            translationRepo.translate(content, targetLocale)
        } else {
            content
        }
    }

    fun replyToComment(userId: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        // An unknown user leaves the reply target unchanged.
        val replyToProfile = userRepo.getUser(userId) ?: return@launch
        setState { copy(replyUser = ReplyUser(userId, replyToProfile.displayName)) }
    }

    fun removeReplyUser() = viewModelScope.launch(getDefaultErrorHandler()) {
        setState { copy(replyUser = null) }
    }

    fun reportComment(
        commentId: String,
        reason: ReportReason
    ) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // runCatching swallows report failures, so the user gets no signal that the report
            // failed.
            runCatching {
                reportApi.report(ReportRequest(commentId, "COMMENT", reason))
            }
        }
    }

    fun reportPost(
        reason: ReportReason
    ) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // This report has no runCatching, so failures go to the default error handler.
            reportApi.report(
                ReportRequest(
                    postId,
                    "FORUM_ITEM",
                    reason
                )
            )
        }
    }

    /**
     * Paging in either direction is handed to the paginator; the new items arrive through the
     * observeItemModels collector in init.
     */
    fun loadPreviousComment() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            commentPaginator.loadPreviousItems()
        }
    }

    fun loadMoreComment() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            commentPaginator.loadNextItems()
        }
    }

    fun updateImageResult(imageResult: ImageResult) = viewModelScope.launch(getDefaultErrorHandler()) {
        setState { copy(imageResult = imageResult) }
    }

    fun updateLink(link: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        // The parse runs in a separate coroutine of viewModelScope, so the Job returned by
        // updateLink does not cover it.
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The destructured order is title, description, imageUrl, while LinkInfo takes title,
            // imageUrl, link, description.
            val (title, description, imageUrl) = openGraphParser.parse(link)
            setState {
                copy(linkPreviewViewState = LinkPreviewViewState(LinkInfo(title, imageUrl, link, description)))
            }
        }
    }

    /**
     * The like is applied before the request. For example, unliked with 10 likes becomes liked
     * with 11, and the same count goes to togglePostLike. If that call throws, nothing here
     * reverts it.
     */
    fun likePost() = viewModelScope.launch(getDefaultErrorHandler()) {
        val post = state.value.post ?: return@launch
        val likeState = !post.postEntity.likeState
        val likeCount = post.postEntity.likeCount + (if (likeState) 1 else -1)
        setState {
            copy(post = post.copy(postEntity = post.postEntity.copy(likeCount = likeCount, likeState = likeState)))
        }
        postRepo.togglePostLike(postId, likeState, likeCount = likeCount)
    }

    fun deletePost() = viewModelScope.launch(getDefaultErrorHandler()) {
        val response = postRepo.deleteFeed(postId)
        // A null response or a non-2xx status both send DeletePostFailed; a thrown exception goes
        // to the error handler with no event.
        if (response?.isSuccessful == true) {
            mutableEventQueue.push(PostDetailEvent.DeletePostSuccess)
        } else {
            mutableEventQueue.push(PostDetailEvent.DeletePostFailed)
        }
    }

    fun hidePost() = viewModelScope.launch(getDefaultErrorHandler()) {
        // The hide is stored before the event, so the screen can close knowing the post is already
        // hidden.
        userContentRepo.hide(UserContent.Post(postId))
        mutableEventQueue.push(PostDetailEvent.OnPostHidden)
    }

    fun deleteComment(commentId: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        // Nothing happens until the post has loaded; the deleted comment is not removed from the
        // local list here.
        state.value.post ?: return@launch
        commentRepository.deletePostComment(commentId, postId = this@PostDetailViewModel.postId)
    }
}
