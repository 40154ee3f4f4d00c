package app.ui.callbacks8

import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList

class SegmentIndexAtPosition(
    val selectedSegments: ImmutableList<EditableSegmentObject>,
    val playheadMs: Long
) : Function0<Int> {
    // Index of the segment containing the playhead, or 0 when it lies past all segments.
    override fun invoke(): Int {
        // Example: durations 3000 and 2000 ms with the playhead at 4000 give ends of 3000 and
        // 5000, so the result is 1.
        var elapsed = 0L
        for ((index, segment) in selectedSegments.withIndex()) {
            val segmentEnd = segment.durationMs + elapsed
            if (playheadMs < segmentEnd) {
                return index
            }
            elapsed += segment.durationMs
        }
        // An empty list also yields 0.
        return 0
    }
}
