/*
 * Turns a captured list into a state-update function. Kind 0 replaces the comments of a
 * ReelCommentsViewState, and any other kind replaces the editable segments of a
 * HighlightSelectSegmentViewState. A state that doesn't match the kind throws ClassCastException.
 */
package app.ui.lambdas7

import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class CommentsSegmentsUpdater(
    private val items: List<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as ReelCommentsViewState).copy(comments = items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.gamelauncher.ui.forum.comment.Comment.ReelComment>)
            else -> (state as HighlightSelectSegmentViewState).copy(editableSegments = items.toPersistentList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.core_repo.api.response.EditableSegmentObject>)
        }
    }
}
