/*
 * Reports progress of an FFmpegKit video step on the first 70 points of a 0–100 scale. It cancels
 * the shared session once the scope is no longer active.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import timber.log.Timber

class VideoProgressCallback(
    val scope: CoroutineScope,
    val session: Ref.ObjectRef<FFmpegSession?>,
    val totalDuration: Float,
    val onProgress: ((Float) -> Unit)?
) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        // Statistics time is divided by 1000, so totalDuration must be given in that scaled unit.
        val videoTime = statistics.time.toFloat() / 1000
        if (!this.scope.isActive) {
            this.session.element?.cancel()
        }
        try {
            val percentage = (100 * videoTime / this.totalDuration).coerceAtMost(100f)
            Timber.d("video, videoTime: $videoTime, percentage: $percentage")
            // Scales by 0.7, so half done reports 35 and a finished step reports 70.
            onProgress?.invoke(percentage * (70f / 100f))
        } catch (_: Throwable) {
            // Progress reporting failures are ignored.
        }
    }
}
