/*
 * Reducer factory that writes a captured list into one of three view states chosen by kind. Kind 0
 * sets reel comments, kind 1 sets editable segments, and anything else sets the ongoing AI cut
 * items. The list cast is unchecked, so a wrongly typed element fails only when it is later read
 * as that type.
 */
package app.ui.lambdas7

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class MultiStateListUpdater(
    private val items: List<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as ReelCommentsViewState).copy(comments = (items as List<Comment.ReelComment>).toImmutableList())
            // Segments get a persistent list, while the other branches use an immutable one.
            1 -> (state as HighlightSelectSegmentViewState).copy(editableSegments = (items as List<EditableSegmentObject>).toPersistentList())
            else -> (state as AICutListViewState).copy(ongoingItems = (items as List<AICutOngoingModel>).toImmutableList())
        }
    }
}
