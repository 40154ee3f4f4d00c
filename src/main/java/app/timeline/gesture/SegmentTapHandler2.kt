/*
 * Runs tap detection and hands each tap to SegmentTapHandler. It passes the pointer scope itself
 * plus the segment, duration and seek holders, so the handler gets State holders rather than
 * snapshots of their values.
 */
package app.timeline.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList

class SegmentTapHandler2(
    private val segments: State<ImmutableList<EditableSegmentObject>>,
    private val sizeDp: Float,
    private val durationMs: State<Long>,
    private val onSeek: State<(Int) -> Unit>
) {
    suspend fun PointerInputScope.detect() {
        detectTapGestures(
            onTap = SegmentTapHandler(this, segments, sizeDp, durationMs, onSeek)
        )
    }
}
