/*
 * Turns FFmpeg statistics into progress. Each callback converts the elapsed media time to seconds.
 * It cancels the session held in the shared reference once the scope is no longer active. It then
 * reports a value scaled into the 70 to 90 band to the optional listener.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

class FFmpegProgressCallback(
    private val scope: CoroutineScope,
    private val sessionRef: Ref.ObjectRef<FFmpegSession?>,
    private val totalDurationSec: Float,
    private val onProgress: ((Float) -> Unit)?,
) : StatisticsCallback {
    
    override fun apply(statistics: Statistics) {
        // Statistics time is in milliseconds
        val videoTime = statistics.time.toFloat() / 1000
        
        if (!scope.isActive) sessionRef.element?.cancel()
        
        try {
            // Map to the 70% - 90% range
            val percentage = (videoTime * 100 / totalDurationSec).coerceAtMost(100f)
            Timber.d("audio, videoTime: $videoTime, percentage: $percentage")
            onProgress?.invoke(70f + (percentage * 0.2f))
        } catch (e: Throwable) {
            return
        }
    }
}
