/*
 * Bundles two captured values with a case index into a one-argument function whose behavior
 * depends on that index. It can update a text state and forward it, rebuild a comment sheet state
 * from a paging result, or record a selected reel and raise a flag. Cases 0 and 1 come only from
 * the primary constructor, so their field types must match what those branches cast to.
 */
package app.lambdas2

import androidx.compose.runtime.MutableState

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class MultiCaseFunction1(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * The states are taken in second-then-first order, and this constructor always yields case 2.
     */
    constructor(second: MutableState<*>, first: MutableState<*>) : this(
        caseIndex = 2,
        first = first,
        second = second,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        when (caseIndex) {
        0    -> {
                first as (String) -> Unit
                second as MutableState<String>
                arg as String
        // The state is written before the callback runs, so the callback receives the new text.
        second.value = arg
        first(second.value)
        return Unit
            }

        1    -> {
                first as Paginator.PagingState.Result<*>
                second as PostCommentBottomSheetViewModel
                arg as PostCommentBottomSheetViewState
        // A missing post, entity or count counts as zero. For example, 12 comments with 10 loaded
        // and pagination not ended gives true, while 10 of 10 gives false.
        val commentCount = arg.post?.postEntity?.commentCount ?: 0L
        return arg.copy(
            hasMorePreviousComment = commentCount > (first.itemModels.size) && !second.paginator.isEndOfPagination(false),
            comments = first.itemModels,
        )
            }

        else -> {
                second as MutableState<Any?>
                first as MutableState<Boolean>
                arg as SimpleReelModel
        second.value = arg.reelId
        first.value = true
        return Unit
            }
    }
    }
}
