/*
 * Contract for reading and changing screen-record settings. Most settings pair a getter and setter
 * with a description and an ImmutableList of string pairs offered as choices. Frame rate, bit rate
 * and audio sample rate are read back as Int but set from a String.
 */
package com.syrinia.gamelauncher.config

import kotlinx.collections.immutable.ImmutableList

interface RecordConfig {

    fun getResolution(): String

    fun getResolutionDescription(): String

    fun getResolutionOptions(): ImmutableList<Pair<String, String>>

    /**
     * A rate set as text, such as "30", comes back here as an Int.
     */
    fun getFrameRate(): Int

    fun setFrameRate(fps: String)

    fun getFrameRateDescription(): String

    fun getFrameRateOptions(): ImmutableList<Pair<String, String>>

    /**
     * Read and set as Int, and unlike most settings it has no description or option list.
     */
    fun getVideoEncoder(): Int

    fun setVideoEncoder(encoder: Int)

    fun getBitRate(): Int

    fun setBitRate(bitrate: String)

    fun getBitRateDescription(): String

    fun getBitRateOptions(): ImmutableList<Pair<String, String>>

    /**
     * Like the video encoder, audio channel has no description or option list.
     */
    fun getAudioChannel(): String

    fun getAudioSource(): String

    fun getAudioSourceDescription(): String

    fun getAudioSourceOptions(): ImmutableList<Pair<String, String>>

    fun getAudioBitRate(): String

    fun getAudioBitRateDescription(): String

    fun getAudioBitRateOptions(): ImmutableList<Pair<String, String>>

    fun getAudioSampleRate(): Int

    fun setAudioSampleRate(audioSampleRate: String)

    fun getAudioSampleRateDescription(): String

    fun getAudioSampleRateOptions(): ImmutableList<Pair<String, String>>

    fun getOrientation(): String

    fun setOrientation(orientation: String)

    fun setAudioChannel(channel: String)

    fun setAudioSource(source: String)

    fun setAudioBitRate(audioBitRate: String)

    fun setResolution(resolution: String)
}
