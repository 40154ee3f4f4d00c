/*
 * Provides app-wide Hilt singletons for video playback: an OkHttp client with 5-second limits, a
 * disk-backed Media3 SimpleCache, and a CacheDataSource factory. The factory reads through that
 * cache and fetches missing data from a DefaultDataSource built on the application context. The
 * qualifier annotations make sure the factory receives exactly these instances.
 */
package com.syrinia.gamelauncher.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.syrinia.gamelauncher.video.annotations.VideoCache
import com.syrinia.gamelauncher.video.annotations.VideoOkHttp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Opt-in is needed because Media3 marks the cache classes used here as unstable API.
 */
@OptIn(UnstableApi::class)
@InstallIn(SingletonComponent::class)
@Module
class VideoModule {
    /**
     * callTimeout limits the whole call to 5 seconds, so even a stream whose individual reads stay
     * under their own timeouts is cut off after 5 seconds in total.
     */
    @Provides
    @Singleton
    @VideoOkHttp
    fun videoOkHttp(): OkHttpClient =
        OkHttpClient.Builder()
            .callTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build()

    /**
     * Singleton because a cache folder can be held by only one SimpleCache instance at a time. The
     * evictor drops the least-recently-used data once the folder passes 100 MiB (104,857,600
     * bytes). The database provider stores the cache index.
     */
    @Provides
    @Singleton
    @VideoCache
    fun videoCache(
        @ApplicationContext context: Context,
    ): SimpleCache =
        SimpleCache(
            File(context.cacheDir, "video_cache"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), // 100MB
            StandaloneDatabaseProvider(context),
        )

    /**
     * With FLAG_IGNORE_CACHE_ON_ERROR, an error while reading the cache makes the source bypass
     * the cache and read upstream instead of failing.
     */
    @Provides
    @Singleton
    fun cacheDataSourceFactory(
        @VideoOkHttp okHttpClient: OkHttpClient,
        @VideoCache cache: SimpleCache,
        @ApplicationContext context: Context,
    ): CacheDataSource.Factory =
        CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(context),
            ).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}
