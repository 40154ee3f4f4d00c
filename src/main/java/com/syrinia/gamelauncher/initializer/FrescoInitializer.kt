/*
 * Configures and starts the Fresco image pipeline at app start, with images fetched through the
 * injected OkHttp client. init first registers memory-pressure callbacks. It then builds two disk
 * caches and a bitmap memory cache whose limits come from FrescoMemoryCacheSupplier, and
 * initializes Fresco. If the native libraries fail to load, it shuts Fresco down and starts it
 * again from the same builder with native code disabled. The top-level clearMemoryCaches reaches
 * the pipeline through Fresco's global accessor.
 */
package com.syrinia.gamelauncher.initializer

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import com.syrinia.core.initializer.AppInitializer
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.disk.NoOpDiskTrimmableRegistry
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import timber.log.Timber

class FrescoInitializer @Inject constructor(
        @Named("imageClient") private val okHttpClient: OkHttpClient
) : AppInitializer {

    override fun init(application: Application) {
        application.registerComponentCallbacks(object :ComponentCallbacks2 {
            override fun onConfigurationChanged(p0: Configuration) {
            }
            override fun onTrimMemory(level: Int) {
                // Levels of TRIM_MEMORY_MODERATE (60) or above, such as COMPLETE (80), clear the
                // caches. Lower levels, such as UI_HIDDEN (20) or RUNNING_CRITICAL (15), keep
                // them.
                if(level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    clearMemoryCaches()
                }
            }
            override fun onLowMemory() {
                clearMemoryCaches()
                // System.gc is only a hint to the VM to collect the bitmaps just released.
                System.gc()
            }
        })
        // Main disk cache holds 100 MB, shrinking to 60 MB and then 20 MB as device storage runs
        // low. The no-op registry passes no trim events to it.
        val diskCacheConfig: DiskCacheConfig = DiskCacheConfig.newBuilder(application)
                .setMaxCacheSize(100L * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(60L * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(20L * ByteConstants.MB)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build()

        // Separate, smaller disk cache for images Fresco treats as small: 20 MB, then 12 MB and 4
        // MB on low storage.
        val smallImageDiskCacheConfig: DiskCacheConfig = DiskCacheConfig.newBuilder(application)
                .setMaxCacheSize(
                        ByteConstants.MB * 20L
                )
                .setMaxCacheSizeOnLowDiskSpace(ByteConstants.MB * 12L)
                .setMaxCacheSizeOnVeryLowDiskSpace(ByteConstants.MB * 4L)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build()

        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        memoryTrimmableRegistry.registerMemoryTrimmable { clearMemoryCaches() }

        // The builder is kept so the fallback below can rebuild with one flag changed. RGB_565
        // uses 2 bytes per pixel instead of 4 and drops alpha.
        val configBuilder = OkHttpImagePipelineConfigFactory
            .newBuilder(application, okHttpClient)
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setMainDiskCacheConfig(diskCacheConfig)
            .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
            .setBitmapMemoryCacheParamsSupplier(
                    FrescoMemoryCacheSupplier(application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            )
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)

        // The first start uses the builder's default native-code setting.
        Fresco.initialize(application, configBuilder.build())

        // Reinitialize without native code if the native libraries cannot be loaded
        try {
            // UnsatisfiedLinkError is an Error, not an Exception, so it has to be caught by its
            // own type.
            ImagePipelineNativeLoader.load()
        } catch (e: UnsatisfiedLinkError) {
            // Fresco holds global state, so it is shut down before the second initialize.
            Fresco.shutDown()

            configBuilder.experiment().setNativeCodeDisabled(true)

            // Same builder, so every setting above carries over except the native-code flag.
            Fresco.initialize(application, configBuilder.build())

            Timber.e(e)
        }
    }
}

/**
 * Top-level so both memory callbacks above can call it; it clears the memory caches only, leaving
 * both disk caches intact.
 */
fun clearMemoryCaches() {
    Fresco.getImagePipeline().clearMemoryCaches()
}
