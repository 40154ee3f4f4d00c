/*
 * Reports progress of a single-segment FFmpegKit run on the full 0–100 scale. It cancels the
 * session in the shared reference once the scope is no longer active.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SingleSegmentProgressCallback(
    val scope: CoroutineScope,
    val session: Ref.ObjectRef<FFmpegSession?>,
    val totalDuration: Float,
    val onProgress: ((Float) -> Unit)?
) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        val videoTime = statistics.time.toFloat() / 1000
        // A null session is skipped, and progress is still reported after cancelling.
        if (!this.scope.isActive) {
            this.session.element?.cancel()
        }
        try {
            // For example, 45 of 90 seconds reports 50, and any overrun is capped at 100.
            val percentage = (100 * videoTime / this.totalDuration).coerceAtMost(100f)
            Timber.d("single segment, videoTime: $videoTime, percentage: $percentage")
            onProgress?.invoke(percentage)
        } catch (_: Throwable) {
            // Progress reporting failures are ignored.
        }
    }
}
