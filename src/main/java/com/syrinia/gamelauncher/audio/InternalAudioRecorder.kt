/*
 * Declares a recorder that captures internal audio through a MediaProjection into a file; prepare
 * takes the projection, format and target file and may throw IOException, and stop suspends.
 */
package com.syrinia.gamelauncher.audio

import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.CHANNEL_IN_STEREO
import android.media.projection.MediaProjection
import java.io.File
import java.io.IOException

interface InternalAudioRecorder {
    @Throws(IOException::class)
    fun prepare(mediaProjection: MediaProjection, audioConfig: AudioConfig, saveFile: File)
    fun start()
    suspend fun stop()
    fun pause()
    fun resume()
    fun reset()

    data class AudioConfig(
        val encoding: Int,
        val sampleRate: Int,
        val channel: Int
    ) {
        // Any channel count of two or more maps to CHANNEL_IN_STEREO, so 1 gives mono.
        val isStereo get() = channel >= 2
        val channelConfig get() = if (isStereo) CHANNEL_IN_STEREO else CHANNEL_IN_MONO
    }
}
