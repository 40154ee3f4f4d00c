/*
 * Logs a debug message with the URL once reported progress shows the cached bytes reaching or
 * exceeding the requested length.
 */
package app.video.player

import androidx.media3.datasource.cache.CacheWriter
import timber.log.Timber

public class CacheProgressListener(
    private val url: String,
) : CacheWriter.ProgressListener {
    public override fun onProgress(
        requestLength: Long,
        bytesCached: Long,
        newBytesCached: Long,
    ) {
        val percentage = bytesCached * 100.0 / requestLength
        if (percentage >= 100.0) {
            Timber.d("cached done, $bytesCached, $url")
        }
    }
}
