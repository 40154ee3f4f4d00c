/*
 * Routes a segment gesture to the matching callback and logs analytics for add and select. The add
 * position and current selection are fixed when the handler is built, so later changes are only
 * seen through a new instance.
 */
package app.timeline.gesture

import com.syrinia.core.bus.Analytics

class SegmentActionHandler(
    private val onAddClick: (Long) -> Unit,
    private val addPositionMs: Long,
    private val onSegmentSelected: (Int) -> Unit,
    private val selectedIndex: Int?,
    private val onDraggingSegmentIndexChanged: (Int?) -> Unit,
    private val onRemoveClick: (Int) -> Unit,
) : (SegmentAction, Int) -> Unit {

    override fun invoke(action: SegmentAction, index: Int) {
        when (action) {
            SegmentAction.ADD -> {
                Analytics.logAddClip()
                // ADD ignores the index argument and uses addPositionMs.
                onAddClick(addPositionMs)
            }
            SegmentAction.SELECT -> {
                Analytics.logSelectClip()
                onSegmentSelected(index)
            }
            SegmentAction.REMOVE -> {
                // Removing the segment at selectedIndex first clears the dragging index, and this
                // happens before onRemoveClick runs.
                if (selectedIndex != null && index == selectedIndex) {
                    onDraggingSegmentIndexChanged(null)
                }
                onRemoveClick(index)
            }
        }
    }
}
