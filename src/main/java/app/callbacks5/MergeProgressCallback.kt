/*
 * Turns each FFmpegKit statistics update from a merge run into progress on the last tenth of a
 * 0–100 scale. The session sits in a shared reference, so an update that arrives after the scope
 * stops being active can cancel it.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MergeProgressCallback(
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
            // The value is clamped so an overrun never exceeds 100. For example, videoTime 30
            // against totalDuration 60 gives 50.
            val percentage = (100 * videoTime / this.totalDuration).coerceAtMost(100f)
            Timber.d("merge, videoTime: $videoTime, percentage: $percentage")
            // Maps 0–100 onto 90–100, so 50% merged reports 90 + 5 = 95.
            onProgress?.invoke(90f + percentage * 0.1f)
        } catch (_: Throwable) {
            // Progress reporting failures are ignored.
        }
    }
}
