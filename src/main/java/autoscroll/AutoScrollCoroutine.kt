/*
 * Sends one scroll offset per frame while the offset is nonzero and l is active, computing each
 * offset from the time elapsed since the first frame.
 */
package autoscroll

import androidx.compose.runtime.withFrameMillis
import org.burnoutcrew.reorderable.ReorderableState

suspend fun ReorderableState<*>.autoScrollCoroutine(
    initialOffset: Float
) {
    var offset: Float = initialOffset
    var startTime = 0L
    while (offset != 0f && l?.isActive == true) {
        withFrameMillis { frameTime ->
            if (startTime == 0L) {
                startTime = frameTime
            } else {
                offset = calcAutoScrollOffset(frameTime - startTime, b_4)
            }
        }
        // The first frame only records the start time, so the first value sent is initialOffset;
        // later frames send offsets computed from the elapsed milliseconds.
        scrollChannel.trySend(offset)
    }
}
