/*
 * Wraps a lazily started local HTTP caching proxy that stores video files in one cache directory
 * capped at 1 GiB. Callers get proxy URLs for playback. preload streams the first PRELOAD_LENGTH
 * bytes through the proxy so it writes them to disk, and isCached inspects the same directory
 * using the same file-naming class. A failed preload deletes its file so a partial download is not
 * taken as cached. Per-URL cache listeners are kept in a map so that registering again replaces
 * the old listener.
 */
package com.syrinia.gamelauncher.video

import android.content.Context
import cachelisteners.VideoCacheListener
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.file.Md5FileNameGenerator
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import se.ansman.dagger.auto.AutoBind
import timber.log.Timber

@Singleton
@AutoBind
class VideoProxyManagerImpl
    @Inject
    constructor(
        @ApplicationContext private val appContext: Context,
        private val videoPreloader: VideoPreloader,
    ) : VideoProxyManager {
        private val cacheDir = File(appContext.cacheDir, "video_proxy_cache")
        private val fileNameGenerator = Md5FileNameGenerator()
        private val cacheListeners = ConcurrentHashMap<String, VideoCacheListener>()
        private val proxyServer by lazy {
            HttpProxyCacheServer
                .Builder(appContext)
                .cacheDirectory(cacheDir)
                .maxCacheSize((1024 * 1024 * 1024).toLong())
                .fileNameGenerator(Md5FileNameGenerator())
                .build()
        }

        override fun getProxyUrl(
            url: String,
            headers: Map<String, String>?,
        ): String = proxyServer.getProxyUrl(url, false)

        // A partial file also counts once it holds at least PRELOAD_LENGTH bytes, since preload
        // fetches only that much.
        override fun isCached(url: String) =
            proxyServer.isCached(url) ||
                File(cacheDir, fileNameGenerator.generate(url)).length() >= PRELOAD_LENGTH

        override suspend fun preload(url: String) {
            Timber.d("preload $url")
            if (isCached(url)) {
                Timber.d("cached $url")
                return
            }
            val proxyUrl = proxyServer.getProxyUrl(url)
            // Timeouts count as failures; other cancellations propagate
            val result =
                try {
                    Result.success(videoPreloader.preload(proxyUrl, PRELOAD_LENGTH))
                } catch (e: TimeoutCancellationException) {
                    // This clause must come before the CancellationException clause because
                    // TimeoutCancellationException is its subclass; if the order were swapped,
                    // timeouts would be rethrown instead of recorded.
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            result.exceptionOrNull()?.let { t ->
                Timber.e(t, "Failed to preload video")
                File(cacheDir, fileNameGenerator.generate(url)).delete()
            }
        }

        override fun registerCacheListener(url: String) {
            val listener = VideoCacheListener()
            // put returns the listener previously stored for this URL, which is unregistered so
            // that only one listener per URL stays attached to the server.
            cacheListeners.put(url, listener)?.let { proxyServer.unregisterCacheListener(it) }
            proxyServer.registerCacheListener(listener, url)
        }

        override fun shutdown() {
            // If the proxy was never used, this access first creates the server and then shuts it
            // down.
            proxyServer.shutdown()
        }

        companion object {
            /**
             * 2 × 1024 × 1024 = 2,097,152 bytes (2 MiB).
             */
            const val PRELOAD_LENGTH = 2 * 1024 * 1024
        }
    }
