/*
 * Reports progress for one segment of a multi-segment FFmpegKit run, adding a shared offset so the
 * segments accumulate on one scale. Unlike the other progress callbacks, it never cancels a
 * session.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SegmentProgressCallback(
    val scope: CoroutineScope,
    val offset: Ref.FloatRef,
    val totalDuration: Float,
    val segmentIndex: Int,
    val onProgress: ((Float) -> Unit)?
) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        val videoTime = statistics.time.toFloat() / 1000
        try {
            // The offset is read on every update, so changes other holders make to it apply at
            // once. For example, 20 of 40 seconds with offset 25 gives 50 + 25 = 75.
            val percentage = (100 * videoTime / totalDuration + this.offset.element).coerceAtMost(100f)
            Timber.d("segment $segmentIndex, videoTime: $videoTime, percentage: $percentage")
            onProgress?.invoke(percentage)
        } catch (_: Throwable) {
            // Progress reporting failures are ignored.
        }
    }
}
