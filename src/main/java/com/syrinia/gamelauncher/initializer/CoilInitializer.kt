/*
 * Builds one Coil image loader at startup and installs it as Coil's process-wide loader. Network
 * images are fetched through the injected image OkHttpClient, decoding runs on the IO dispatcher
 * capped at three parallel tasks, and decoded images are kept in a memory cache sized at a quarter
 * of available app memory. A component callback on the application then clears that cache when the
 * system reports low memory.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.memory.MemoryCache
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.initializer.AppInitializer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import timber.log.Timber

class CoilInitializer @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @Named("imageClient") private val imageClient: OkHttpClient,
    private val dispatchers: AppCoroutineDispatchers,
) : AppInitializer {

    override fun init(application: Application) {
        // The IO pool is shared with the rest of the app, so this view allows at most three loader
        // tasks to run at once without starting new threads.
        val parallelismIO = dispatchers.io.limitedParallelism(3)
        val imageLoader = ImageLoader.Builder(appContext)
            .respectCacheHeaders(false)
            .memoryCache(
                MemoryCache.Builder(appContext)
                    .maxSizePercent(0.25)
                    .build()
            )
            .components(ComponentRegistry.Builder().apply {
                add(VideoFrameDecoder.Factory())

                // From API 28 the platform ImageDecoder handles animated images; older devices
                // fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }

            }.build())
            .dispatcher(parallelismIO)
            .crossfade(true)
            .okHttpClient(imageClient)
            .build()

        // Later calls to Coil's singleton return this loader.
        Coil.setImageLoader(imageLoader)

        application.registerComponentCallbacks(object : ComponentCallbacks {
            // Configuration changes need no action here.
            override fun onConfigurationChanged(newConfig: Configuration) {}

            override fun onLowMemory() {
                Timber.w("onLowMemory - clear memory cache")
                // memoryCache is nullable in Coil's API, hence the safe call.
                imageLoader.memoryCache?.clear()
            }
        })
    }
}
