/*
 * Acts as one of two unrelated one-argument functions, chosen by the constructor used. Mode 0 caps
 * the length of typed text, and mode 1 turns a post detail UI state into one that holds a loaded
 * comment page. Both constructors store their values in the same fields and set switch. invoke
 * then casts those fields back, so a mismatched input type throws ClassCastException.
 */
package app.ui.widget

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel

public class DualModeStateLambda : Function1<Any?, Any?> {
    val switch: Int
    /**
     * Holds maxLength in mode 0 and the page just loaded in mode 1.
     */
    val number: Int
    val callbackOrResult: Any?
    val callbackOrViewModel: Any?

    // Text change handler that cuts the input to at most maxLength characters.
    constructor(maxLength: Int, onMaxLengthExceeded: () -> Unit, onValueChange: (String) -> Unit) {
        switch = 0
        number = maxLength
        callbackOrResult = onMaxLengthExceeded
        callbackOrViewModel = onValueChange
    }

    // State update that applies a loaded comment page to the post detail screen.
    constructor(result: Paginator.PagingState.Result, commentPage: Int, viewModel: PostDetailViewModel) {
        switch = 1
        callbackOrResult = result
        number = commentPage
        callbackOrViewModel = viewModel
    }

    override fun invoke(input: Any?): Any? {
        when (switch) {
            0 -> {
                val onMaxLengthExceeded = callbackOrResult as () -> Unit
                val onValueChange = callbackOrViewModel as (String) -> Unit
                val text = input as String
                // With number 5, "abcdefg" (7 chars) fires onMaxLengthExceeded and then passes
                // "abcde" on, while "abc" fires nothing and passes "abc".
                if (text.length > number) {
                    onMaxLengthExceeded()
                }
                onValueChange(text.take(number))
                return Unit
            }
            else -> {
                val result = callbackOrResult as Paginator.PagingState.Result
                val viewModel = callbackOrViewModel as PostDetailViewModel
                val state = input as PostDetailUiState
                val itemModels = result.itemModels
                // The stored page plus one becomes the new commentPage, so 2 becomes 3.
                val commentPage = number + 1
                val commentCount = state.post?.postEntity?.commentCount ?: 0L
                // hasMorePreviousComment is true only if the post reports more comments than were
                // loaded and the paginator is not at its end. For example, 30 comments with 20
                // loaded gives true, and a null post counts as 0, which gives false.
                return state.copy(
                    hasMorePreviousComment = commentCount > result.itemModels.size && !viewModel.paginator.isEndOfPagination(false),
                    commentPage = commentPage,
                    comments = itemModels
                )
            }
        }
    }
}
