/*
 * Empties and measures the injected video SimpleCache.
 */
package com.syrinia.gamelauncher.video

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.SimpleCache
import com.syrinia.gamelauncher.video.annotations.VideoCache
import se.ansman.dagger.auto.AutoBind
import javax.inject.Inject

@OptIn(UnstableApi::class)
@AutoBind
class VideoCacheUseCaseImpl @Inject constructor(
    @VideoCache
    private val videoCache: SimpleCache,
): VideoCacheUseCase {
    override fun clearAll() {
        // Removes the cached data one key at a time, going through every key the cache reports.
        val iterator = videoCache.keys.iterator()
        while (iterator.hasNext()) {
            videoCache.removeResource(iterator.next())
        }
    }

    /**
     * Converts bytes to whole MiB by integer division, so the value is rounded down: 1,572,864
     * bytes gives 1.
     */
    @OptIn(UnstableApi::class)
    override fun cacheSpace(): Int = videoCache.cacheSpace.toInt() / 1024 / 1024
}
