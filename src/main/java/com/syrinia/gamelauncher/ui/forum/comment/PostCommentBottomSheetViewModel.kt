/*
 * Runs the comment bottom sheet for one post. It loads the post, tracks the user session, streams
 * paged comments into state, and handles writing, sending, deleting, hiding, reporting and
 * translating comments. Every handler reads and writes the single ReduxViewModel state through
 * setState. One-off outcomes such as an empty comment or a failed send go out through the event
 * queue instead of state. Sending and deleting do nothing until the post load in init has stored a
 * post, so those calls depend on that load finishing first.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.model.TranslateState
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository
import com.syrinia.gamelauncher.ui.forum.content.compose.PostCommentPaginator
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailEvent
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser
import com.syrinia.gamelauncher.utils.extension.getHttpErrorCode
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Translation availability is read from AppConfig once, when the initial state is built, and later
 * calls to translateText check that stored flag rather than the config.
 */
@HiltViewModel
class PostCommentBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commentRepository: CommentRepository,
    private val userSession: UserSession,
    private val postRepo: PostRepo,
    private val userRepo: UserRepo,
    private val reportApi: ReportApi,
    private val translationRepo: TranslationRepo,
    private val openGraphParser: OpenGraphParser,
    private val moshi: Moshi,
    private val userContentRepo: UserContentRepo,
    appConfig: AppConfig,
    postCommentPaginatorFactory: PostCommentPaginator.Factory
) : ReduxViewModel<PostCommentBottomSheetViewState>(
    PostCommentBottomSheetViewState(
        isTranslationEnabled = appConfig.isTranslationEnabled()
    )
) {

    companion object {
        const val ARG_POST_ID = "ARG_POST_ID"
    }

    /**
     * The !! makes construction throw when the saved state has no ARG_POST_ID, so the sheet must
     * always be opened with that argument.
     */
    val postId: String = savedStateHandle.get<String>(ARG_POST_ID)!!

    /**
     * The paginator is created for this postId only; every load, refresh and item stream below
     * refers to that post's comments.
     */
    private val paginator: PostCommentPaginator =
        postCommentPaginatorFactory.create(postId)

    /**
     * Events are pushed only through this private queue; outside code gets the read-only
     * EventQueue view of the same object.
     */
    private val mutableEvents = mutableEventQueue<PostDetailEvent>()
    val eventQueue: EventQueue<PostDetailEvent> = mutableEvents

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // The stored post gates submitComment and deleteComment, which both return early while
            // it is still null.
            val post = postRepo.getFeed(postId, true)
            setState { copy(post = post) }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // collectLatest keeps userState in step with the session for as long as viewModelScope
            // lives.
            userSession.userStateFlow().collectLatest { userState ->
                setState { copy(userState = userState) }
            }
        }

        // Both collectors are launched as children first and refresh is called last, so the item
        // and paging-state streams are being observed when the first page is requested.
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                paginator.observeItemModels()
                    .collectLatest { itemModels ->
                        setState { copy(comments = itemModels) }
                    }
            }
            launch {
                paginator.observePagingState()
                    .collect { pagingState ->
                        Timber.d("postId $postId PagingState $pagingState")
                        // A LoadState is stored as commentLoadState; a Result only sets loadedAll
                        // from endOfPagination; any other paging state leaves the view state
                        // unchanged.
                        when (pagingState) {
                            is Paginator.PagingState.LoadState -> {
                                setState { copy(commentLoadState = pagingState) }
                            }

                            is Paginator.PagingState.Result<*> -> {
                                setState { copy(loadedAll = pagingState.endOfPagination) }
                            }

                            else -> {}
                        }
                    }
            }
            paginator.refresh()
        }
    }

    /**
     * Asks the paginator for the page after the loaded items; the new items arrive through the
     * observeItemModels collector, not as a return value.
     */
    fun loadMoreComment() {
        viewModelScope.launch(defaultErrorHandler) {
            paginator.loadNextItems()
        }
    }

    /**
     * Same as loadMoreComment but for the page before the loaded items.
     */
    fun loadPreviousComment() {
        viewModelScope.launch(defaultErrorHandler) {
            paginator.loadPreviousItems()
        }
    }

    fun postComment(comment: String, userId: String?) = viewModelScope.launch(defaultErrorHandler) {
        submitComment(comment, userId)
    }

    fun updateImageResult(imageResult: ImageResult) = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(imageResult = imageResult) }
    }

    fun removeImageSelection() = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(imageResult = null) }
    }

    /**
     * Marks the preview as loading, then fetches Open Graph data. On success the preview is
     * replaced with the parsed info. The last setState clears isLoading in both cases, so a failed
     * fetch leaves a preview with no linkInfo and isLoading false.
     */
    fun updateLink(link: String) = viewModelScope.launch(defaultErrorHandler) {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(link = link, linkPreviewViewState = LinkPreviewViewState(isLoading = true)) }
            val linkInfo = fetchLinkInfo(link)
            if (linkInfo != null) {
                setState { copy(linkPreviewViewState = LinkPreviewViewState(linkInfo = linkInfo, isLoading = false)) }
            }
            setState { copy(linkPreviewViewState = linkPreviewViewState?.copy(isLoading = false)) }
        }
    }

    fun removeLink() = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(link = null, linkPreviewViewState = null) }
    }

    fun removeReplyUser() = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(replyUser = null) }
    }

    /**
     * When getUser returns null, the current replyUser stays as it was.
     */
    fun replyToComment(userId: String) = viewModelScope.launch(defaultErrorHandler) {
        val user = userRepo.getUser(userId)
        if (user != null) {
            setState { copy(replyUser = ReplyUser(userId, user.displayName)) }
        }
    }

    fun translateCommentContent(
        commentId: String,
        targetLocale: Locale = Locale.getDefault()
    ) = viewModelScope.launch(defaultErrorHandler) {
        translateComment(commentId, targetLocale)
    }

    fun hideComment(commentId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            // If hide throws, the filter below is skipped and the comment stays in the list; the
            // local list is changed only after the repo call returns.
            userContentRepo.hide(UserContent.PostComment(commentId))
            val updateComments = state.value.comments
                .toMutableList()
                .filter { it.id != commentId }

            setState {
                copy(
                    comments = updateComments.toImmutableList()
                )
            }
        }
    }

    /**
     * The report is sent with the fixed type "COMMENT" and the comment id as target; nothing in
     * state changes afterwards.
     */
    fun reportComment(commentId: String, reason: ReportReason) {
        viewModelScope.launch(
            defaultErrorHandler
        ) {
            reportApi.report(
                ReportRequest(
                    targetId = commentId,
                    type = "COMMENT",
                    reason = reason
                )
            )
        }
    }

    /**
     * Does nothing until the post is loaded. isProgressing is set before the call and cleared
     * after it, whatever the outcome except cancellation.
     */
    fun deleteComment(commentId: String) = viewModelScope.launch(defaultErrorHandler) {
        if (state.value.post == null) return@launch
        setState { copy(isProgressing = true) }
        try {
            commentRepository.deletePostComment(
                commentId = commentId,
                postId = postId
            )
        } catch (e: TimeoutCancellationException) {
            // a timeout counts as an ordinary failure and is ignored
        } catch (e: CancellationException) {
            // TimeoutCancellationException extends CancellationException, so it is caught first
            // and treated as an ordinary failure; only other cancellations get here and are
            // rethrown to stop the coroutine.
            throw e
        } catch (e: Throwable) {
            // failures are ignored; progress is reset below
        }

        setState { copy(isProgressing = false) }
    }

    private suspend fun submitComment(comment: String, userId: String?) {
        // Returns silently while the post is not loaded; no event is pushed in that case.
        val post = state.value.post ?: return
        // Only a FileClipped image result is sent; any other ImageResult is treated as no image.
        val file = (state.value.imageResult as? ImageResult.FileClipped)?.file
        val linkInfo = state.value.linkPreviewViewState?.linkInfo
        // A comment counts as non-empty if it has any one of text, image or link preview.
        if (comment.isBlank() && file == null && linkInfo == null) {
            mutableEvents.push(PostDetailEvent.EmptyComment)
            return
        }
        // The file was already captured above, so clearing the selection here still sends the
        // image. The selection stays cleared even if the send fails.
        removeImageSelection()
        setState { copy(isProgressing = true) }
        // As in deleteComment, a timeout becomes a failed Result while other cancellations are
        // rethrown.
        val result = try {
            commentRepository.createPostComment(
                comment,
                postId,
                post.postEntity.type,
                file,
                userId,
                linkInfo
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let { exception ->
                handleSubmitPostError(exception)
            }
        } else {
            // Writes back the post captured at the start of this call, then tells the UI the
            // comment was posted.
            setState { copy(post = post) }
            mutableEvents.push(PostDetailEvent.OnUserCommented)
        }
        // Runs after both the success and the failure branch, so the progress indicator never
        // stays on after a finished attempt.
        setState {
            copy(
                isProgressing = false
            )
        }
    }


    /**
     * Gives null for any parse failure, including a timeout; only non-timeout cancellation
     * propagates. The parsed title, description and image become the LinkInfo fields, with the
     * original link as url.
     */
    private suspend fun fetchLinkInfo(link: String): LinkInfo? {
        val result = try {
            openGraphParser.parse(link)
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        return result
            ?.run {
                LinkInfo(
                    url = link,
                    title = title,
                    description = description,
                    imageUrl = image
                )
            }
    }

    // Returns the text unchanged when translation is disabled.
    private suspend fun translateText(text: String, locale: Locale): String =
        if (state.value.isTranslationEnabled) translationRepo.translate(text, locale) else text

    /**
     * Each call advances one comment through three cases: a TRANSLATED comment goes back to
     * ORIGINAL; a comment with cached translatedText becomes TRANSLATED again with no network
     * call; otherwise it is shown as TRANSLATING and then translated.
     */
    private suspend fun translateComment(commentId: String, targetLocale: Locale) {
        val comments = state.value.comments
        // An id not in the current list gives -1 from indexOfFirst, which becomes null, and the
        // function returns without changing state.
        val index = comments.indexOfFirst { it.id == commentId }.takeIf { it != -1 } ?: return
        val updateComments = comments.toMutableList()

        // Toggle back to the original text if already translated
        if (updateComments[index].translateResult.translateState == TranslateState.TRANSLATED) {
            updateComments[index] = updateComments[index].updateTranslateState(TranslateState.ORIGINAL)
            setState { copy(comments = updateComments.toImmutableList()) }
            return
        }

        // Reuse a cached translation
        if (updateComments[index].translateResult.translatedText != null) {
            updateComments[index] = updateComments[index].updateTranslateState(TranslateState.TRANSLATED)
            setState { copy(comments = updateComments.toImmutableList()) }
            return
        }

        updateComments[index] = updateComments[index].updateTranslateState(TranslateState.TRANSLATING)
        // The TRANSLATING state is published before the suspending translation call so the UI can
        // show progress while it runs.
        setState { copy(comments = updateComments.toImmutableList()) }

        val result = runCatching {
            val targetComment = updateComments[index]
            // The item's setTranslateResult receives the translated text, and its return value
            // replaces the entry at this index.
            targetComment.setTranslateResult(translateText(updateComments[index].content, targetLocale))
        }
        // On any exception from the translation, the entry falls back to ORIGINAL instead of
        // staying in TRANSLATING.
        updateComments[index] = result.getOrElse {
            updateComments[index].updateTranslateState(TranslateState.ORIGINAL)
        }

        setState { copy(comments = updateComments.toImmutableList()) }
    }

    /**
     * Only an HttpException whose parsed error code is INAPPROPRIATE_LINK gets its own event and
     * returns early. Other HTTP codes and non-HTTP errors fall through to PostCommentFailed.
     */
    fun handleSubmitPostError(exception: Throwable) {
        if (exception is HttpException) {
            when (exception.getHttpErrorCode(moshi)) {
                StatusCode.INAPPROPRIATE_LINK -> {
                    mutableEvents.push(PostDetailEvent.InappropriateLink)
                    return
                }

                else -> {}
            }
        }
        mutableEvents.push(PostDetailEvent.PostCommentFailed)
    }
}
