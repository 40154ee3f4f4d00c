/*
 * Single-instance events for segment selection: none selected, deleting the only segment, and
 * allowing re-edit.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

sealed class HighlightSelectSegmentEvent {
    data object OnNoSelected : HighlightSelectSegmentEvent()
    data object OnDeleteOnlySegment : HighlightSelectSegmentEvent()
    data object OnReEditAllow : HighlightSelectSegmentEvent()
}
