/*
 * Moves one segment's end by a horizontal drag while holding the shared mutex, then reports the
 * segment index, its unchanged start and the new end through onChanged. The new end is clamped
 * between one second after the segment's start and the next segment's start, or durationMs for the
 * last segment.
 */
package com.syrinia.gamelauncher.ui.highlight

import androidx.compose.ui.geometry.Offset
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.roundToLong

class EndTrimDragAction(
    private val mutex: Mutex,
    private val segments: ImmutableList<EditableSegmentObject>,
    private val segmentIndex: Int,
    private val durationMs: Long,
    private val dragOffset: Offset,
    private val density: Float,
    private val onChanged: (Int, Long, Long) -> Unit,
) {

    suspend operator fun invoke() {
        mutex.withLock {
            val s = segments[segmentIndex].startMs + 1000
            val e = if (segmentIndex != segments.lastIndex) {
                segments[segmentIndex + 1].startMs
            } else {
                durationMs
            }
            val offsetRound = (dragOffset.x * density).roundToLong()
            // Example: endMs 5000, dragOffset.x 12.4 and density 100 give an offset of 1240 and a
            // new end of 6240, unless the next segment starts earlier; coerceIn throws if that
            // start is less than 1000 ms after this one.
            val newEndMs = (segments[segmentIndex].endMs + offsetRound).coerceIn(s, e)
            val newStartMs = segments[segmentIndex].startMs
            onChanged(segmentIndex, newStartMs, newEndMs)
        }
    }
}
