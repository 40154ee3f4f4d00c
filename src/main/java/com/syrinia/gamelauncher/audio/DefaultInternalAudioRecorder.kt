/*
 * Captures audio that other apps play, matched by media, game and unknown usages through a
 * MediaProjection, into a raw PCM file, then copies it into a WAV file with a 44-byte header.
 * Calls must go prepare, start, then optional pause and resume, then stop. Each step checks and
 * updates one atomic state that is shared with a capture loop running on the io dispatcher. The
 * loop keeps going while the state is RECORDING or PAUSED. Once it ends, it closes the PCM stream
 * and writes the WAV file.
 */
package com.syrinia.gamelauncher.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.os.Build
import androidx.annotation.RequiresApi
import com.syrinia.core.AppCoroutineDispatchers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.Q)
class DefaultInternalAudioRecorder(private val dispatchers: AppCoroutineDispatchers) :
    InternalAudioRecorder {

    private var audioRecord: AudioRecord? = null
    private var audioOutputStream: BufferedOutputStream? = null

    private var pcmFile: File? = null
    private var wavFile: File? = null

    private lateinit var audioConfig: InternalAudioRecorder.AudioConfig
    private var bufferSize: Int = 0

    /**
     * Written by the caller's thread and read by the capture coroutine on each loop pass, so it is
     * held in an AtomicReference.
     */
    private val state = AtomicReference(AudioState.INITIAL)
    /**
     * The scope has its own Job, so reset() can cancel the capture coroutine with cancelChildren
     * while the scope stays usable for a later start().
     */
    private val scope = CoroutineScope(dispatchers.io + Job())

    private suspend fun startRecording() = withContext(dispatchers.io) {
        // Returns without recording if prepare() has not set up the recorder and stream.
        val record = audioRecord ?: return@withContext
        val outputStream = audioOutputStream ?: return@withContext
        record.startRecording()
        val audioData = ByteArray(bufferSize)
        // captured audio is dropped while paused; stop() or an error ends the loop
        while (record.recordingState == AudioRecord.RECORDSTATE_RECORDING &&
            (state.get() == AudioState.RECORDING || state.get() == AudioState.PAUSED)
        ) {
            // A negative result is an error code from AudioRecord, not a byte count.
            val readSize = record.read(audioData, 0, audioData.size)
            if (readSize < 0) {
                Timber.e(Throwable("audioRecord read failed: $readSize"))
                state.set(AudioState.ERROR)
                break
            }
            // While PAUSED, buffers are still read but thrown away, so the paused span is cut from
            // the file rather than written as silence.
            if (state.get() == AudioState.RECORDING) {
                try {
                    outputStream.write(audioData, 0, readSize)
                } catch (e: IOException) {
                    Timber.e(e)
                    state.set(AudioState.ERROR)
                    break
                }
            }
        }
        // Closing flushes the buffered stream, so the PCM file length is final before the header
        // reads it. Conversion runs however the loop ended, including after ERROR.
        outputStream.close()
        val source = pcmFile
        val target = wavFile
        if (source != null && target != null) {
            convertPcmToWav(source, target)
        }
    }

    private suspend fun convertPcmToWav(source: File, target: File) = withContext(dispatchers.io) {
        // channel holds the channel count
        val channels = if (audioConfig.channel == 2) 2 else 1
        // Any encoding other than 8-bit PCM is written as 16 bits.
        val bitsPerSample = if (audioConfig.encoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        val sampleRate = audioConfig.sampleRate
        // Bytes per frame; for example, stereo 16-bit gives 2 * 16 / 8 = 4, and at 44100 Hz the
        // byte rate is 176400.
        val blockAlign = channels * bitsPerSample / 8
        val dataLength = source.length()
        // 44-byte RIFF/WAVE header for uncompressed PCM
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray(Charsets.US_ASCII))
            // The RIFF size counts everything after this field: the 36 remaining header bytes plus
            // the PCM data.
            putInt((dataLength + 36).toInt())
            put("WAVE".toByteArray(Charsets.US_ASCII))
            put("fmt ".toByteArray(Charsets.US_ASCII))
            // A fmt chunk size of 16 and format tag 1 mark plain PCM.
            putInt(16)
            putShort(1.toShort())
            putShort(channels.toShort())
            putInt(sampleRate)
            putInt(sampleRate * blockAlign)
            putShort(blockAlign.toShort())
            putShort(bitsPerSample.toShort())
            put("data".toByteArray(Charsets.US_ASCII))
            putInt(dataLength.toInt())
        }.array()
        target.outputStream().use { out ->
            out.write(header)
            source.inputStream().use { it.copyTo(out) }
        }
    }

    override fun reset() {
        scope.coroutineContext.cancelChildren()
        audioRecord?.release()
        audioRecord = null
        state.set(AudioState.INITIAL)
        audioOutputStream?.close()
    }

    @Throws(FileNotFoundException::class)
    override fun prepare(
        mediaProjection: MediaProjection,
        audioConfig: InternalAudioRecorder.AudioConfig,
        saveFile: File
    ) {
        val config = AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build()
        this.audioConfig = audioConfig

        // The same size is used for AudioRecord's internal buffer and for each read chunk in
        // startRecording().
        bufferSize = AudioRecord.getMinBufferSize(
            audioConfig.sampleRate,
            if (audioConfig.channel == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO,
            audioConfig.encoding
        )

        audioRecord = AudioRecord.Builder()
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(audioConfig.encoding)
                    .setSampleRate(audioConfig.sampleRate)
                    .setChannelMask(if (audioConfig.channel == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO)
                    .build()
            )
            .setBufferSizeInBytes(bufferSize)
            .setAudioPlaybackCaptureConfig(config)
            .build()

        // Replaces ".wav" in the path, so /x/a.wav is recorded first as /x/a.pcm.
        pcmFile = File(saveFile.absolutePath.replace(".wav", ".pcm"))
        wavFile = saveFile
        // Opening this stream is what can throw the declared FileNotFoundException.
        audioOutputStream = BufferedOutputStream(FileOutputStream(pcmFile))
        state.set(AudioState.PREPARED)
    }

    override fun start() {
        if (state.get() != AudioState.PREPARED) {
            Timber.e(Throwable("start() should be execute after prepared"))
        } else {
            // The state is set before launching, so the loop's condition already sees RECORDING on
            // its first check.
            state.getAndSet(AudioState.RECORDING)
            scope.launch {
                startRecording()
            }
        }
    }

    override fun pause() {
        if (state.get() == AudioState.RECORDING) {
            // Only the flag changes; AudioRecord keeps capturing, and the loop drops the data.
            state.getAndSet(AudioState.PAUSED)
        } else {
            Timber.e(Throwable("pause() should be execute after start"))
        }
    }

    override fun resume() {
        if (state.get() == AudioState.PAUSED) {
            state.getAndSet(AudioState.RECORDING)
        } else {
            Timber.e(Throwable("resume() should be execute after pause"))
        }
    }

    override suspend fun stop() {
        if (state.get() == AudioState.RECORDING || state.get() == AudioState.PAUSED) {
            // Either STOPPED or the AudioRecord leaving its recording state ends the loop. This
            // call returns without waiting for the WAV conversion.
            state.getAndSet(AudioState.STOPPED)
            audioRecord?.apply {
                stop()
            }
        } else {
            Timber.e(Throwable("stop() should be execute when it's recording"))
        }
    }

    enum class AudioState {
        INITIAL, PREPARED, RECORDING, PAUSED, STOPPED, ERROR
    }

}
