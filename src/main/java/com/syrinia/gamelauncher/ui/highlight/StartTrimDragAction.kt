/*
 * Moves one segment's start by a horizontal drag converted with msPerPixel, under the shared
 * mutex, and reports the index, new start and unchanged end through onChanged. The start is
 * clamped between the previous segment's end, or 0 for the first segment, and one second before
 * this segment's end.
 */
package com.syrinia.gamelauncher.ui.highlight

import androidx.compose.ui.geometry.Offset
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.roundToLong

class StartTrimDragAction(
    private val mutex: Mutex,
    private val segmentIndex: Int,
    private val segments: ImmutableList<EditableSegmentObject>,
    private val dragOffset: Offset,
    private val msPerPixel: Float,
    private val onChanged: (Int, Long, Long) -> Unit,
) {

    suspend operator fun invoke() {
        mutex.withLock {
            val s = if (segmentIndex == 0) 0L else segments[segmentIndex - 1].endMs
            val e = segments[segmentIndex].endMs - 1000
            val offsetRound = (dragOffset.x * msPerPixel).roundToLong()
            // Example: startMs 3000 with a drag of -20 px at 50 ms per pixel gives 2000, unless
            // the previous segment ends later.
            val newStartMs = (segments[segmentIndex].startMs + offsetRound).coerceIn(s, e)
            val newEndMs = segments[segmentIndex].endMs
            onChanged(segmentIndex, newStartMs, newEndMs)
        }
    }
}
