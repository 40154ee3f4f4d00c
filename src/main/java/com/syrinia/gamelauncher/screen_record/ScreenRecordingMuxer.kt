/*
 * Copies every track from several media files into one output file in the given container format.
 * mux() opens a MediaExtractor for each input, adds each track to the MediaMuxer and records the
 * mapping. It then starts the muxer and copies one track at a time, sample by sample, through a
 * shared 4 MiB buffer. The order matters: all tracks must be added before start(), and samples can
 * only be written after it. On failure, extractors and muxer are released and the error is
 * rethrown; otherwise extractors are released and the muxer is stopped, then released.
 */
package com.syrinia.gamelauncher.screen_record

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

class ScreenRecordingMuxer(
    private val format: Int,
    private val outfileName: String,
    private vararg val inputFileNames: String
) {
    /**
     * Kept so that every extractor opened so far can be released, on both the success and the
     * failure paths.
     */
    private val extractors = mutableListOf<MediaExtractor>()

    // Map every (MediaExtractor, trackIndex) to muxer's track index
    private val trackIndexMap = mutableMapOf<Pair<MediaExtractor, Int>, Int>()

    @SuppressLint("WrongConstant")
    @Throws(IOException::class)
    fun mux() {
        val muxer = MediaMuxer(outfileName, format)
        try {

            // First add all the input media tracks and build the track index map
            for (media in inputFileNames) {
                val mediaExtractor = MediaExtractor().apply {
                    // The input stream is closed as soon as setDataSource returns.
                    FileInputStream(File(media)).use {
                        setDataSource(it.fd)
                    }
                }
                extractors += mediaExtractor

                for (i in 0 until mediaExtractor.trackCount) {
                    val mediaFormat = mediaExtractor.getTrackFormat(i)
                    // Add the track of the input stream to output stream
                    val mediaTrackIndex = muxer.addTrack(mediaFormat)
                    trackIndexMap[mediaExtractor to i] = mediaTrackIndex
                }
            }
            muxer.start()

            // Reused for every track, so each single sample must fit in these 4 MiB.
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            val bufferInfo = MediaCodec.BufferInfo()

            // Loop over each mediaExtractor and its selected track
            for ((extractorAndTrackIndex, muxerTrackIndex) in trackIndexMap) {
                val (extractor, trackIndex) = extractorAndTrackIndex

                // select appropriate track to read data
                extractor.selectTrack(trackIndex)
                // Starts reading the selected track from its beginning.
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                var sampleSize: Int
                // Read data and write to muxer
                while (extractor.readSampleData(buffer, 0).also { sampleSize = it } >= 0) {
                    bufferInfo.size = sampleSize
                    bufferInfo.presentationTimeUs = extractor.sampleTime
                    bufferInfo.flags = extractor.sampleFlags

                    muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo)
                    extractor.advance()
                }
                // Unselected so that the next track taken from the same extractor is read on its
                // own.
                extractor.unselectTrack(trackIndex)
            }
        } catch (t: Throwable) {
            Timber.e(t, "Error muxing")
            extractors.forEach(MediaExtractor::release)
            muxer.release()
            throw t
        }
        extractors.forEach(MediaExtractor::release)
        // release() sits in finally so the muxer is freed even if stop() throws.
        try {
            muxer.stop()
        } finally {
            muxer.release()
        }
    }


}
