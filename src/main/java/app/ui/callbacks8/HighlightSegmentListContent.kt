/*
 * Holds the arguments of one HighlightSegmentList call so it can be run again through Function2
 * with a new Composer.
 */
package app.ui.callbacks8

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightSegmentList
import com.syrinia.gamelauncher.ui.highlight.edit.editor.SegmentFocusPosition
import kotlinx.collections.immutable.ImmutableList

/**
 * changed is the change mask and defaults the default-argument mask; the other fields pass through
 * under their own names.
 */
class HighlightSegmentListContent(
    val modifier: Modifier,
    val listState: LazyListState,
    val videoUri: String,
    val highlightSegments: ImmutableList<EditableSegmentObject>,
    val focusedIndex: Int?,
    val onSegmentSelect: (Int) -> Unit,
    val selectable: Boolean,
    val editable: Boolean,
    val onSegmentFocused: (Int) -> Unit,
    val focusPosition: SegmentFocusPosition,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * idx is ignored.
     */
    override fun invoke(composer: Composer?, idx: Int) {
        // Only the change mask is altered: its lowest bit is set before updateChangedFlags, so a
        // mask of 4 is passed on as 5.
        HighlightSegmentList(
            modifier = modifier,
            listState = listState,
            videoUri = videoUri,
            highlightSegments = highlightSegments,
            focusedIndex = focusedIndex,
            onSegmentSelect = onSegmentSelect,
            selectable = selectable,
            editable = editable,
            onSegmentFocused = onSegmentFocused,
            focusPosition = focusPosition,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
