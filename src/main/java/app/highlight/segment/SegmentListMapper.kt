/*
 * Replaces a list inside a state object, with the kind of state chosen by `mode`. The list arrives
 * untyped and is cast to its element type.
 */
package app.highlight.segment

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

internal class SegmentListMapper(
    private val list: List<*>,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // In mode 0 the state is a segment-selection view state, and a copy is returned with
            // the list as its persistent `editableSegments`.
            0 -> {
                val state = p1 as HighlightSelectSegmentViewState
                @Suppress("UNCHECKED_CAST")
                state.copy(editableSegments = (list as List<EditableSegmentObject>).toPersistentList())
            }
            else -> {
                // Any other mode treats the input as a user profile state and hands it the list as
                // its post list.
                val state = p1 as UserProfileViewState
                @Suppress("UNCHECKED_CAST")
                state.updatePostList((list as List<GamePost>).toImmutableList())
            }
        }
    }
}
