/*
 * Builds an ExoPlayer for a URL during composition, and starts or cancels suspending background
 * video pre-caching.
 */
package com.syrinia.gamelauncher.video

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer

interface ExoplayerProvider {
    /**
     * Marked composable, so callable only from another composable function.
     */
    @Composable
    fun createExoplayer(url: String): ExoPlayer
    suspend fun preCacheVideo(url: String)
    suspend fun cancelPreCaches()
}
