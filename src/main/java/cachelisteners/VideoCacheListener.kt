package cachelisteners

import com.danikula.videocache.CacheListener
import java.io.File
import timber.log.Timber

/**
 * Logs how much of a proxied video is cached so far.
 */
class VideoCacheListener : CacheListener {
    override fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int) {
        Timber.d("cache $percentsAvailable% of $url in ${cacheFile.name}")
    }
}
