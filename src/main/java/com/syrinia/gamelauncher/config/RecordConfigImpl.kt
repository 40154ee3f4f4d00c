/*
 * Reads and writes screen-recording settings in the injected SharedPreferences, falling back to a
 * default for each value that has not been stored. Most settings come as a getter, a setter, an
 * options method and a description method. The options method pairs display labels with stored
 * values. The description method looks up the current value among those options to find its label.
 * Integer settings are read with getInt, and their setters parse the incoming String first.
 */
package com.syrinia.gamelauncher.config

import android.content.Context
import android.content.SharedPreferences
import com.syrinia.core.di.RecordPrefs
import com.syrinia.core.extension.PreferenceHelper.get
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.screen_record.RecordConst
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber
import javax.inject.Inject

class RecordConfigImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @RecordPrefs
    private val recordPrefs: SharedPreferences,
) : RecordConfig {
    override fun getAudioBitRate(): String {
        return recordPrefs.get<String>("record.audio.bitrate", null) ?: "128000"
    }

    override fun getAudioBitRateDescription(): String {
        val audioBitRateOptions = getAudioBitRateOptions()
        val rate = getAudioBitRate()
        // The stored value must match an option's value string exactly. If no option has it, for
        // example a stored "96000" when no option holds "96000", the result is "".
        return audioBitRateOptions.find { it.second == rate }?.first ?: ""
    }

    override fun setAudioBitRate(audioBitRate: String) {
        Timber.d("setAudioBitRate $audioBitRate")
        recordPrefs.set("record.audio.bitrate", audioBitRate)
    }

    override fun getAudioBitRateOptions(): ImmutableList<Pair<String, String>> {
        val values = context.resources.getStringArray(R.array.audio_bitrate)
        val data = context.resources.getStringArray(R.array.audio_bitrate_value)
        // Label i is paired with value i, so both resource arrays must list entries in the same
        // order. If their lengths differ, extra entries are dropped: 5 labels and 4 values give 4
        // pairs.
        return List(minOf(values.size, data.size)) { values[it] to data[it] }.toImmutableList()
    }

    override fun getAudioChannel(): String {
        return "2"
    }

    override fun setAudioChannel(channel: String) {
        Timber.d("setAudioChannel $channel")
        recordPrefs.set("record.audio.channel", channel)
    }

    override fun getAudioSampleRate(): Int {
        return recordPrefs.getInt("record.audio.sample.rate", RecordConst.DEFAULT_AUDIO_SAMPLE_RATE)
    }

    override fun getAudioSampleRateDescription(): String {
        val audioSampleRateOptions = getAudioSampleRateOptions()
        // The stored Int is turned into text so it can be compared with the String option values.
        // For example, 44100 becomes "44100" and matches only a value written exactly that way.
        val sampleRate = getAudioSampleRate().toString()
        return audioSampleRateOptions.find { it.second == sampleRate }?.first ?: ""
    }

    override fun setAudioSampleRate(audioSampleRate: String) {
        Timber.d("setAudioSampleRate $audioSampleRate")
        // toIntOrNull gives null for non-numeric text instead of throwing. This differs from
        // setBitRate and setFrameRate, which use toInt.
        recordPrefs.set("record.audio.sample.rate", audioSampleRate.toIntOrNull())
    }

    override fun getAudioSampleRateOptions(): ImmutableList<Pair<String, String>> {
        val values = context.resources.getStringArray(R.array.audio_sample_rate)
        val data = context.resources.getStringArray(R.array.audio_sample_rate_value)
        return List(minOf(values.size, data.size)) { values[it] to data[it] }.toImmutableList()
    }

    override fun getAudioSource(): String {
        // A stored source is used only if it matches a value in
        // RecordAudioSource.availableValues(). A missing or unknown value falls back to
        // RecordConst.DEFAULT_AUDIO_SOURCE.
        return recordPrefs.getString("record.audio.source", RecordConst.DEFAULT_AUDIO_SOURCE)
            .run { RecordAudioSource.availableValues().find { it.value == this }?.value }
            ?: RecordConst.DEFAULT_AUDIO_SOURCE
    }

    override fun getAudioSourceDescription(): String {
        val audioSourceOptions = getAudioSourceOptions()
        val audioSource = getAudioSource()
        // Unlike the other description methods, a failed lookup returns the first option's label
        // rather than "". first() throws NoSuchElementException if availableValues() is empty.
        return audioSourceOptions.find { it.second == audioSource }?.first
            ?: audioSourceOptions.first().first
    }

    override fun setAudioSource(source: String) {
        Timber.d("setAudioSource $source")
        recordPrefs.set("record.audio.source", source)
    }

    override fun getAudioSourceOptions(): ImmutableList<Pair<String, String>> {
        val values = RecordAudioSource.availableValues().map {
            context.resources.getString(it.displayNameStringRes)
        }
        val data = RecordAudioSource.availableValues().map { it.value }
        // Labels and values are both mapped from the same availableValues() list, so zip pairs
        // them one-to-one in the same order.
        return values.zip(data).toImmutableList()
    }

    override fun getBitRate(): Int {
        return recordPrefs.getInt("record.bitrate", RecordConst.DEFAULT_BITRATE)
    }

    override fun getBitRateDescription(): String {
        val bitRateOptions = getBitRateOptions()
        val bitRate = getBitRate().toString()
        return bitRateOptions.find { it.second == bitRate }?.first ?: ""
    }

    override fun setBitRate(bitrate: String) {
        Timber.d("setBitRate $bitrate")
        // toInt throws NumberFormatException for non-numeric input such as "8M", so callers should
        // pass values taken from getBitRateOptions().
        recordPrefs.set("record.bitrate", bitrate.toInt())
    }

    override fun getBitRateOptions(): ImmutableList<Pair<String, String>> {
        val values = context.resources.getStringArray(R.array.video_bitrate)
        val data = context.resources.getStringArray(R.array.video_bitrate_value)
        return List(minOf(values.size, data.size)) { values[it] to data[it] }.toImmutableList()
    }

    override fun getFrameRate(): Int {
        return recordPrefs.getInt("record.fps", RecordConst.DEFAULT_FPS)
    }

    override fun getFrameRateDescription(): String {
        val frameRateOptions = getFrameRateOptions()
        val frameRate = getFrameRate().toString()
        return frameRateOptions.find { it.second == frameRate }?.first ?: ""
    }

    override fun setFrameRate(fps: String) {
        Timber.d("setFrameRate $fps")
        // As in setBitRate, non-numeric text makes toInt throw NumberFormatException before
        // anything is stored.
        recordPrefs.set("record.fps", fps.toInt())
    }

    override fun getFrameRateOptions(): ImmutableList<Pair<String, String>> {
        val values = context.resources.getStringArray(R.array.video_frame_rate)
        val data = context.resources.getStringArray(R.array.video_frame_rate_value)
        return List(minOf(values.size, data.size)) { values[it] to data[it] }.toImmutableList()
    }

    override fun getOrientation(): String {
        // The elvis fallback also covers a null returned by getString, so the result is never
        // null.
        return recordPrefs.getString("record.orientation", "auto") ?: "auto"
    }

    override fun setOrientation(orientation: String) {
        Timber.d("setOrientation $orientation")
        recordPrefs.set("record.orientation", orientation)
    }

    override fun getResolution(): String {
        return recordPrefs.getString("record.resolution", RecordConst.DEFAULT_RESOLUTION) ?: RecordConst.DEFAULT_RESOLUTION
    }

    override fun getResolutionDescription(): String {
        val resolutionOptions = getResolutionOptions()
        val resolution = getResolution()
        return resolutionOptions.find { it.second == resolution }?.first ?: ""
    }

    override fun setResolution(resolution: String) {
        Timber.d("setResolution $resolution")
        recordPrefs.set("record.resolution", resolution)
    }

    override fun getResolutionOptions(): ImmutableList<Pair<String, String>> {
        val values = context.resources.getStringArray(R.array.video_resolution)
        val data = context.resources.getStringArray(R.array.video_resolution_value)
        return List(minOf(values.size, data.size)) { values[it] to data[it] }.toImmutableList()
    }

    override fun getVideoEncoder(): Int {
        return recordPrefs.getInt("video.encoder", 2)
    }

    override fun setVideoEncoder(encoder: Int) {
        Timber.d("setVideoEncoder $encoder")
        recordPrefs.set("video.encoder", encoder)
    }
}
