/*
 * Backs a reel's comment list. It loads the reel once, then follows the user session, reel changes
 * and a paginator, and copies each into one view state. User actions (post, delete, hide, report,
 * reply, translate) either call a repository or API, or rewrite the comment list in that state.
 * One-shot outcomes go to an event queue rather than into state. Posting and deleting do nothing
 * until the reel has been put into state.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.model.TranslateState
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository
import com.syrinia.gamelauncher.ui.reels.ReelRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The reel id must be in the saved state when the view model is built, or the !! fails
 * construction; the translation flag is read from the app config only once, here.
 */
@HiltViewModel
class ReelCommentsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commentRepository: CommentRepository,
    private val userSession: UserSession,
    private val userRepo: UserRepo,
    private val reportApi: ReportApi,
    private val translationRepo: TranslationRepo,
    private val userContentRepo: UserContentRepo,
    private val reelRepo: ReelRepo,
    appConfig: AppConfig,
    paginatorFactory: ReelCommentsPaginator.Factory,
) : ReduxViewModel<ReelCommentsViewState>(
    initialState = ReelCommentsViewState(
        reelId = savedStateHandle.get<String>(ARG_REEL_ID)!!,
        isTranslationEnabled = appConfig.isTranslationEnabled()
    )
) {

    /**
     * The paginator is built once, for this reel, with the optional initial comment id, which is
     * null when no comment was asked for.
     */
    private val paginator = paginatorFactory.create(state.value.reelId, savedStateHandle[ARG_INITIAL_COMMENT_ID])

    /**
     * Events are pushed through the private mutable queue; screens only see the read-only view
     * below.
     */
    private val _eventQueue = mutableEventQueue<ReelCommentsEvent>()
    val eventQueue: EventQueue<ReelCommentsEvent> = _eventQueue

    init {
        viewModelScope.launch(getDefaultErrorHandler()) {
            reelRepo.getReel(state.value.reelId, true).also {
                setState { copy(reel = it) }
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            userSession.userStateFlow().collectLatest {
                setState { copy(userState = it) }
            }
        }

        // Later reel updates replace the one loaded above, so state follows edits made elsewhere.
        viewModelScope.launch(getDefaultErrorHandler()) {
            reelRepo.observeReelChange(state.value.reelId).collectLatest {
                setState { copy(reel = it) }
            }
        }

        // Both collectors are child coroutines because collecting never finishes; launching them
        // apart lets the refresh below run in this coroutine.
        viewModelScope.launch(getDefaultErrorHandler()) {
            launch {
                paginator.observeItemModels().collectLatest {
                    setState { copy(comments = it) }
                }
            }
            launch {
                paginator.observePagingState().collect { pagingState ->
                    Timber.d("reelId ${state.value.reelId} PagingState $pagingState")
                    when (pagingState) {
                        is Paginator.PagingState.LoadState -> setState { copy(commentLoadState = pagingState) }
                        is Paginator.PagingState.Result<*> -> {
                            // Assumes this paginator only yields reel comments; any other item
                            // type fails when an element is used as a Comment.ReelComment.
                            @Suppress("UNCHECKED_CAST")
                            val itemModels = pagingState.itemModels as ImmutableList<Comment.ReelComment>
                            // if client requests the initialComment, try looking for it
                            val initialCommentIndex =
                                itemModels.indexOfFirst { it.id == savedStateHandle.get<String>(ARG_INITIAL_COMMENT_ID) }
                            // The event fires only for a requested comment missing from the first
                            // result, checked while state comments are still empty; e.g. asking
                            // for "c9" when the page holds [c1, c2] gives index -1 and pushes
                            // CommentCursorNotFound.
                            if (savedStateHandle.get<String>(ARG_INITIAL_COMMENT_ID) != null && state.value.comments.isEmpty() && initialCommentIndex == -1) {
                                _eventQueue.push(ReelCommentsEvent.CommentCursorNotFound)
                            }
                            setState { copy(comments = itemModels) }
                        }
                    }
                }
            }
            paginator.refresh()
        }

    }

    /**
     * Returns the launched Job. The progress flag is set before the call and reset after it,
     * whatever the outcome, except on cancellation.
     */
    fun deleteComment(commentId: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        // if the reel is not loaded yet, abort request
        state.value.reel ?: return@launch
        setState { copy(isProgressing = true) }
        // failures are ignored, only the progress state is reset afterwards
        try {
            commentRepository.deleteReelComment(commentId, state.value.reelId)
        } catch (timeout: TimeoutCancellationException) {
        } catch (exception: CancellationException) {
            // TimeoutCancellationException is a CancellationException, so it is caught first and
            // treated as a plain failure; any other cancellation is rethrown, which leaves
            // isProgressing true.
            throw exception
        } catch (throwable: Throwable) {
        }
        setState { copy(isProgressing = false) }
    }

    fun hideComment(commentId: String) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The hide call runs first; if it throws, the default handler gets the error and the
            // comment stays in the list.
            userContentRepo.hide(UserContent.ReelComment(commentId))
            setState { copy(comments = state.value.comments.filterNot { it.id == commentId }.toImmutableList()) }
        }
    }

    fun loadMoreComment() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // Loaded pages reach state through the paginator observers started in init, not
            // through this call.
            paginator.loadNextItems()
        }
    }

    fun loadPreviousComment() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            paginator.loadPreviousItems()
        }
    }

    /**
     * userId is passed on as the reply target and may be null for a top-level comment.
     */
    fun postComment(comment: String, userId: String?) = viewModelScope.launch(getDefaultErrorHandler()) {
        // if the reel is not loaded yet, abort request
        state.value.reel ?: return@launch
        // A blank comment is refused, a reply to a user too.
        if (comment.isBlank()) {
            _eventQueue.push(ReelCommentsEvent.EmptyComment)
            return@launch
        }

        setState { copy(isProgressing = true) }
        val result = try {
            commentRepository.createReelComment(comment, state.value.reelId, userId)
            Result.success(Unit)
        } catch (timeout: TimeoutCancellationException) {
            Result.failure(timeout)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        // Exactly one of PostCommentFailed or OnUserCommented is pushed for each request that is
        // not cancelled.
        result.onFailure {
            _eventQueue.push(ReelCommentsEvent.PostCommentFailed)
        }.onSuccess {
            _eventQueue.push(ReelCommentsEvent.OnUserCommented)
        }
        setState { copy(isProgressing = false) }

    }

    fun removeReplyUser() = viewModelScope.launch(getDefaultErrorHandler()) {
        setState { copy(replyUser = null) }
    }

    /**
     * If the user lookup returns null, the current reply target is left unchanged.
     */
    fun replyToComment(userId: String) = viewModelScope.launch(getDefaultErrorHandler()) {
        val replyUser = userRepo.getUser(userId) ?: return@launch
        setState {
            copy(
                replyUser = ReplyUser(
                    id = userId,
                    displayName = replyUser.displayName,
                )
            )
        }
    }

    fun reportComment(commentId: String, reason: ReportReason) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The comment id is reported with the fixed content type "REELS_COMMENT".
            reportApi.report(ReportRequest(commentId, "REELS_COMMENT", reason))
        }
    }


    /**
     * Acts as a toggle: a translated comment goes back to ORIGINAL, a cached translation is shown
     * again, and only otherwise is a translation fetched.
     */
    fun translateCommentContent(commentId: String, targetLocale: Locale = Locale.getDefault()) =
        viewModelScope.launch(getDefaultErrorHandler()) {
            val currentComments = state.value.comments
            val commentIndexInState = currentComments.indexOfFirst { it.id == commentId }
            // if commentId is not found, abort request
            if (commentIndexInState == -1) return@launch
            val updatedComments = currentComments.toMutableList()
            // if the comment is already translated, change the state back to ORIGINAL
            val translateState = updatedComments[commentIndexInState].translateResult.translateState
            if (translateState == TranslateState.TRANSLATED) {
                updatedComments[commentIndexInState] = updatedComments[commentIndexInState]
                    .updateTranslateState(TranslateState.ORIGINAL)
                setState { copy(comments = updatedComments.toImmutableList()) }
                return@launch
            }
            // if the translatedText is not null, simply set translate state
            if (updatedComments[commentIndexInState].translateResult.translatedText != null) {
                updatedComments[commentIndexInState] = updatedComments[commentIndexInState]
                    .updateTranslateState(TranslateState.TRANSLATED)
                setState { copy(comments = updatedComments.toImmutableList()) }
                return@launch
            }

            // TRANSLATING STAGE
            updatedComments[commentIndexInState] = updatedComments[commentIndexInState]
                .updateTranslateState(TranslateState.TRANSLATING)
            setState { copy(comments = updatedComments.toImmutableList()) }

            val currentComment = updatedComments[commentIndexInState].content
            val translatedComment = runCatching {
                // With translation turned off in the config, the original content is stored as the
                // translation result.
                val targetComment =
                    if (state.value.isTranslationEnabled) translationRepo.translate(currentComment, targetLocale) else currentComment
                updatedComments[commentIndexInState].setTranslateResult(targetComment)
            }.getOrElse {
                updatedComments[commentIndexInState]
                    .updateTranslateState(TranslateState.ORIGINAL)
            }

            // The result is matched by id against the current comments, not the earlier snapshot,
            // so pages loaded during the translation are kept.
            setState { copy(comments = comments.map { if (it.id == commentId) translatedComment else it }.toImmutableList()) }
        }

    companion object {
        /**
         * Keys read from the saved state: the reel to show and, optionally, the comment to open
         * at.
         */
        const val ARG_REEL_ID = "reelId"
        const val ARG_INITIAL_COMMENT_ID = "commentId"
    }
}
