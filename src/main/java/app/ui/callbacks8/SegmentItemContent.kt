/*
 * Holds the arguments of one HighlightSegmentItem call so it can be run again through Function2
 * with a new Composer.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightSegmentItem

class SegmentItemContent(
    val videoUri: String,
    val segment: EditableSegmentObject,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val onSelect: () -> Unit,
    val focused: Boolean,
    val strokeWidth: Float,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * idx is ignored.
     */
    override fun invoke(composer: Composer?, idx: Int) {
        // The lowest bit of changed is set before updateChangedFlags, e.g. 8 becomes 9; defaults
        // is passed unchanged.
        HighlightSegmentItem(
            videoUri = videoUri,
            segment = segment,
            isSelected = isSelected,
            onClick = onClick,
            onSelect = onSelect,
            focused = focused,
            strokeWidth = strokeWidth,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
