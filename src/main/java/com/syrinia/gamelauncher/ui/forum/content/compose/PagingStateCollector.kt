/*
 * Reacts to each paging state emitted by the comment paginator. A result page is used to find
 * where the comment named by initialCommentId sits in the list. If that comment is missing while
 * no comments are held yet, an event tells the screen. A load state is only stored. Every other
 * state is ignored.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PagingStateCollector(
    private val model: PostDetailViewModel
) : FlowCollector<Paginator.PagingState> {

    override suspend fun emit(value: Paginator.PagingState) {
        Timber.d("postId ${model.postId} PagingState $value")
        when (value) {
            is Paginator.PagingState.Result<*> -> {
                // The page items are assumed to all be post comments. The cast is unchecked, so a
                // wrong element type fails only when an element is read.
                val values: List<Comment.PostComment> =
                    value.itemModels as List<Comment.PostComment>

                // This is -1 when no item matches, and that includes the case where
                // initialCommentId is null.
                val cursorIndex: Int =
                    values
                        .indexOfFirst {
                            it.id == model.state.value.initialCommentId
                        }

                // The event fires only on a first load, for a cursor that was asked for and not
                // found. With comments already held, a missing id is just left as -1.
                if (model.state.value.initialCommentId != null
                    && model.state.value.comments.isEmpty()
                    && cursorIndex == -1
                ) {
                    model.mutableEventQueue.push(PostDetailEvent.CommentCursorNotFound)
                }
                Timber.d("initialCommentId ${model.state.value.initialCommentId} cursorIndex $cursorIndex")
                model.setState {
                    copy(
                        loadState = value,
                        initialCommentIndex = cursorIndex
                    )
                }
            }
            is Paginator.PagingState.LoadState -> {
                model.setState { copy(loadState = value) }
            }
            else -> {}
        }
    }

}
