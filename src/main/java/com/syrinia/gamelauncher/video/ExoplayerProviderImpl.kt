/*
 * Builds looping ExoPlayer instances for Compose screens and pre-fills the media cache with the
 * start of videos. createExoplayer keeps one player per url in composition, releases it when the
 * url changes or the composable leaves, and pauses and resumes it with the host lifecycle. Both
 * player kinds read through the injected CacheDataSource.Factory, so bytes stored by
 * preCacheVideo's CacheWriter can serve later playback. preCacheVideo and cancelPreCaches share
 * cacheWriterMap under preCacheLock, so a cancel can reach downloads still running on the IO
 * dispatcher.
 */
package com.syrinia.gamelauncher.video

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import se.ansman.dagger.auto.AutoBind
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.CancellationException

/**
 * One instance per Hilt singleton component, so cacheWriterMap and its lock are shared by every
 * caller that gets the provider injected.
 */
@Singleton
@OptIn(UnstableApi::class)
@AutoBind
class ExoplayerProviderImpl @Inject constructor(
        @ApplicationContext private val context: Context,
        private val cacheDataSourceFactory: CacheDataSource.Factory,
) : ExoplayerProvider {
    @Composable
    override fun createExoplayer(
            url: String,
    ): ExoPlayer {
        // Keyed on url, so the same player survives recompositions; a new url builds a new player,
        // and the url-keyed effect below releases the old one.
        val player = remember(url) {
            Timber.d("createExoplayer $url")
            // ExoplayerType.fromUrl chooses between two builds; both loop the single item and
            // start playing as soon as they are ready.
            when (ExoplayerType.fromUrl(url)) {
                ExoplayerType.REMOTE -> {
                    // The remote player buffers by time: it keeps 5 to 8 s ahead, starts at 1.5 s
                    // and resumes after a stall at 2 s. Because time is prioritized, reaching the
                    // byte target does not stop loading below the 5 s minimum.
                    ExoPlayer.Builder(context)
                            .setLoadControl(
                                    DefaultLoadControl.Builder()
                                            .setAllocator(DefaultAllocator(true, 16))
                                            .setBufferDurationsMs(
                                                    MIN_BUFFER_DURATION,
                                                    MAX_BUFFER_DURATION,
                                                    MIN_PLAYBACK_START_BUFFER,
                                                    MIN_PLAYBACK_RESUME_BUFFER
                                            )
                                            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                                            .setPrioritizeTimeOverSizeThresholds(true)
                                            .build()
                            )
                            .build().apply {
                                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                                repeatMode = Player.REPEAT_MODE_ONE
                                setMediaSource(
                                        ProgressiveMediaSource
                                                .Factory(cacheDataSourceFactory)
                                                .createMediaSource(MediaItem.fromUri(url))
                                )
                                playWhenReady = true
                            }.also {
                                Timber.i("newRemotePlayer $url")
                            }
                }

                ExoplayerType.LOCAL -> {
                    // Lazy preparation is off, so the media source is prepared as soon as it is
                    // set rather than when it is first needed.
                    ExoPlayer.Builder(context)
                            .setUseLazyPreparation(false)
                            .build().apply {
                                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                                repeatMode = Player.REPEAT_MODE_ONE
                                setMediaSource(
                                        ProgressiveMediaSource
                                                .Factory(cacheDataSourceFactory)
                                                .createMediaSource(MediaItem.fromUri(url))
                                )
                                playWhenReady = true
                            }.also {
                                Timber.i("newLocalPlayer $url")
                            }
                }
            }
        }
        // Disposes when the url changes or the call leaves composition. The lambda captured that
        // pass's player, so only the old player is released, never the new one.
        DisposableEffect(key1 = url) {
            onDispose {
                Timber.d("onDispose $url")
                release(player)
            }
        }
        // The effect restarts when the owner or the url changes, so the observer is always
        // attached to the current lifecycle and drives the current player.
        val lifecycleOwnerState = rememberUpdatedState(LocalLifecycleOwner.current)
        val lifecycleOwner = lifecycleOwnerState.value
        DisposableEffect(lifecycleOwner, url) {
            // Follow the host lifecycle so playback stops while the screen is paused
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> player.pause()
                    Lifecycle.Event.ON_RESUME -> player.play()
                    else -> Unit
                }
            }
            lifecycleOwnerState.value.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwnerState.value.lifecycle.removeObserver(observer)
            }
        }
        return player
    }

    /**
     * Pauses first, then releases; the player must not be used after this.
     */
    private fun release(player: ExoPlayer) {
        player.pause()
        player.release()
    }

    private val preCacheLock = Mutex()
    private val cacheWriterMap = mutableMapOf<String, CacheWriter>()
    /**
     * Stores up to the first 5 MiB of the url (bytes 0 to 5,242,880) in the cache. Pre-caching the
     * same url again replaces its map entry, so only the latest writer for that url can be
     * cancelled.
     */
    override suspend fun preCacheVideo(url: String) {
        val downloadSpec = DataSpec(
                Uri.parse(url),
                0L,
                5L * 1024 * 1024
        )
        val cacheProgressListener = CacheWriter.ProgressListener { requestLength, bytesCached, _ ->
            Timber.d("preCacheVideo $url $bytesCached/$requestLength")
        }
        // Timeouts are reported as failures, other cancellations propagate
        val result = try {
            // cache() blocks until the range is stored, cancelled or fails, which is why it runs
            // on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // The lock is held only while the writer is recorded, so the map is shared safely
                // and cancelPreCaches can take it while the download runs.
                preCacheLock.withLock {
                    CacheWriter(
                            cacheDataSourceFactory.createDataSource(),
                            downloadSpec,
                            null,
                            cacheProgressListener
                    ).also {
                        cacheWriterMap[url] = it
                    }
                }.cache()
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first. A caller's withTimeout then ends up logged as a failure instead of
            // being rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Failures stop here in the log, and the function returns normally either way.
        result.onFailure {
            Timber.e("error on loading video with URL = ${downloadSpec.uri}")
            it.printStackTrace()
        }
    }

    override suspend fun cancelPreCaches() {
        val result = try {
            // Takes the same lock as preCacheVideo, so no writer is added while the map is being
            // iterated.
            preCacheLock.withLock {
                cacheWriterMap.forEach { (_, cacheWriter) ->
                    cacheWriter.cancel()
                }
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Buffer durations in milliseconds for the remote player's load control.
     */
    companion object {
        const val MIN_BUFFER_DURATION = 5_000
        const val MAX_BUFFER_DURATION = 8_000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000
    }
}
