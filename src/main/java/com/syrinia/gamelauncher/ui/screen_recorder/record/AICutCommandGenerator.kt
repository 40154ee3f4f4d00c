/*
 * Builds FFmpeg argument strings for turning AI-selected clips into one edited video: cutting
 * segments, joining them with transitions, cropping to a ratio, overlaying a watermark, text image
 * and rendered outro, applying a speed effect, and producing separate audio, merge and
 * background-music commands. Only outroVideo runs FFmpeg itself and returns a file; every other
 * public method just returns text for a caller to execute. computeCrop is shared by the joining
 * and segment builders so video and crop geometry agree. Filter graphs are chained by reassigning
 * a "last stream" label after each stage, and that label is what finally gets mapped to the
 * output.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.util.Size
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.StreamInformation
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig.CropRatio
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl.VideoSegment
import com.syrinia.gamelauncher.utils.extension.waitUntilDone
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks5.LogoAssetLoader
import app.callbacks5.WatermarkAssetLoader
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The injected context supplies the cache directory for the outro file, and the instance itself is
 * passed to the logo and watermark loaders.
 */
class AICutCommandGenerator @Inject constructor(
    @ApplicationContext internal val context: Context
) {
    companion object {
        const val DEFAULT_WATERMARK_WIDTH = 265
        /**
         * The watermark's target width is the crop width divided by this, e.g. 1080 / 4 = 270
         * pixels.
         */
        const val DEFAULT_WATERMARK_SCALE_RATIO = 4
    }

    /**
     * Calculate Crop Size, Crop Offset X, Crop Offset Y
     * */

    private fun computeCrop(
        srcWidth: Long, targetRatio: Float, srcHeight: Long
    ): Triple<Size, Long, Long> {
        // A zero, infinite or NaN ratio cannot be cropped to, so the full frame is kept with no
        // offset.
        if (targetRatio == 0.0f || targetRatio.isInfinite() || targetRatio.isNaN()) {
            return Triple(
                Size(srcWidth.toInt(), srcHeight.toInt()), 0L, 0L
            )
        }
        // Wider-than-target frames keep full height and trim width; otherwise full width is kept
        // and height trimmed, centring the crop either way. Example: 1920x1080 at ratio 0.5625
        // gives cropW = round(607.5) = 608 and offset X = (1920 - 608) / 2 = 656 by Long division.
        val currentRatio = srcWidth / srcHeight.toFloat()
        return if (currentRatio > targetRatio) {
            val cropW = (srcHeight * targetRatio).roundToInt()
            Triple(
                Size(cropW, srcHeight.toInt()),
                (srcWidth - cropW) / 2,
                0L
            )
        } else {
            // Example: 1080x1920 at ratio 1.0 gives cropH = 1080 and offset Y = (1920 - 1080) / 2
            // = 420.
            val cropH = (srcWidth / targetRatio).roundToInt()
            Triple(
                Size(srcWidth.toInt(), cropH),
                0L,
                (srcHeight - cropH) / 2
            )
        }
    }

    /**
     * Cuts [start, end] seconds of the input into its own file, re-encoded so each clip starts on a
     * key frame and all clips share one timebase for the crossfade join.
     */
    fun segmentCommand(inputPath: String, start: Float, end: Float, dstPath: String): String =
        "-y -ss $start -to $end -i '$inputPath' -c:v libx264 -preset veryfast -crf 23 " +
                "-c:a aac -ar 48k -video_track_timescale 90000 '$dstPath'"

    /**
     * Joins the clips with 0.5 s crossfades, crops them to the chosen ratio, lays the overlay
     * image (if any) at its relative offset and keeps or drops the source audio.
     */
    fun xFadeCommand(
        clips: List<VideoSegment>,
        streamInformation: StreamInformation,
        dstPath: String,
        keepSourceAudio: Boolean,
        overlayImagePath: String?,
        overlayImageOffset: Pair<Float, Float>?,
        cropRatio: CropRatio
    ): String {
        val fade = 0.5f
        // Missing stream dimensions fall back to 0, which computeCrop then works with as given.
        val width = streamInformation.width ?: 0L
        val height = streamInformation.height ?: 0L
        val (cropSize, cropX, cropY) = computeCrop(width, cropRatio.aspectRatio, height)
        val command = StringBuilder("-y ")
        clips.forEach { command.append("-i '${it.path}' ") }
        // The overlay image becomes input index clips.size, the one referenced by the overlay
        // filter below.
        if (overlayImagePath != null) command.append("-i '$overlayImagePath' ")
        command.append("-filter_complex \"")
        // The labels start at the first input's streams, so with a single clip the loop adds
        // nothing and the crop reads [0:v] directly.
        var video = "[0:v]"
        var audio = "[0:a]"
        var offset = 0f
        // Each crossfade starts half a second before the running end of the joined video.
        // Durations 4, 3, 5 give offsets 3.5 and 6.0, and a total of 12 - 2 * 0.5 = 11 seconds.
        for (i in 1 until clips.size) {
            offset += clips[i - 1].durationSeconds - fade
            command.append("$video[$i:v]xfade=transition=fade:duration=$fade:offset=$offset[v$i];")
            video = "[v$i]"
            if (keepSourceAudio) {
                // Audio crossfades mirror the video ones only when source audio is kept; otherwise
                // the audio labels are never used.
                command.append("$audio[$i:a]acrossfade=d=$fade[a$i];")
                audio = "[a$i]"
            }
        }
        // The crop runs after joining, so one crop geometry from the stream information applies to
        // all clips.
        command.append("${video}crop=${cropSize.width}:${cropSize.height}:$cropX:$cropY[vc]")
        video = "[vc]"
        if (overlayImagePath != null) {
            // The offset is a fraction of the cropped frame, e.g. (0.1, 0.2) on 1080x1920 places
            // the image at x = 108, y = 384; a missing offset puts it at the top-left corner.
            val (x, y) = overlayImageOffset ?: (0f to 0f)
            command.append(";$video[${clips.size}:v]overlay=x=main_w*$x:y=main_h*$y[vo]")
            video = "[vo]"
        }
        // Closes the filter graph and maps its last video label, whichever stage produced it.
        command.append("\" -map \"$video\" ")
        // One clip has no crossfade: its audio is the input stream itself, mapped as 0:a (a
        // bracketed label names a filter output).
        if (keepSourceAudio) command.append("-map \"${if (clips.size > 1) audio else "0:a"}\" -c:a aac ") else command.append("-an ")
        // faststart moves the index to the front of the MP4 so playback can begin before the whole
        // file is read.
        command.append("-c:v libx264 -preset veryfast -crf 23 -movflags +faststart '$dstPath'")
        Timber.d("xfade command: $command")
        return command.toString()
    }

    // region [Video Outro]

    private suspend fun outroVideo(
        width: Int,
        height: Int,
        fps: Int
    ): String? {
        // The logo is loaded off the calling thread on the IO dispatcher; its path becomes the
        // only input of the outro.
        val inputLogoPath = withContext(Dispatchers.IO) {
            LogoAssetLoader(this@AICutCommandGenerator).load()
        }

        // The outro always goes to the same cache file, so each call overwrites the previous one.
        val outroFile = File(context.cacheDir, "outro.mp4")

        // pad centres the logo on a width x height canvas, which must be at least the logo's size.
        // Timestamps are reset and the frame rate forced so the outro can be crossfaded with the
        // main video. tpad then repeats the last frame for one extra second, and the 90000
        // timescale matches the segment outputs.
        val command = "-y " +
                "-i $inputLogoPath " +
                "-vf \"pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setpts=PTS-STARTPTS,settb=AVTB,fps=$fps,tpad=stop_mode=clone:stop_duration=1\" " +
                "-map 0:v -c:v libx264 -crf 23 -preset veryfast " +
                "-video_track_timescale 90000 ${outroFile.absolutePath}"

        Timber.i("execute ffmpeg outro command: $command")
        // Callbacks only log; the result is judged from the session itself after waitUntilDone
        // returns.
        val session = FFmpegKit.executeAsync(
            command,
            {
                Timber.i("FFmpeg process exited with state %s and rc %s", it.state, it.returnCode)
            },
            {
                Timber.d("Command Log: $it")
            },
            { }
        )
        session.waitUntilDone()

        // On failure null is returned, and both segment builders then leave out the outro input
        // and its crossfade.
        return if (session.returnCode.isValueSuccess) {
            outroFile.absolutePath
        } else {
            Timber.e(IllegalStateException("fail to generate outro video, ${session.failStackTrace}"))
            null
        }
    }

    /**
     * Builds an audio-only command from the segment files. Each track gets its timestamps reset,
     * and the tracks are then chained by 0.5 s crossfades; with watermark and outro the result is
     * faded and padded, and a speed effect applies atempo.
     */
    fun getAudioSegmentsCommand(
        entity: AICutEntity,
        videoSegments: List<VideoSegment>,
        videoDuration: Float,
        dstPath: String,
        withWatermarkAndOutro: Boolean
    ): String {
        val command = StringBuilder()
        command.append("-y ")

        //region [input]
        for (segment in videoSegments) {
            command.append("-i '${segment.path}' ")
        }
        //endregion [input]

        //region [filter]
        command.append("-filter_complex \"")

        for (index in videoSegments.indices) {
            // Resetting the timebase and start timestamps, plus timestamp-driven resampling, gives
            // every track a common starting point before crossfading.
            command.append("[$index:a]asettb=AVTB,asetpts=PTS-STARTPTS,aresample=async=1[a$index];")
        }

        var lastStream = "[a0]"

        // Crossfades chain pairwise: for three segments, [a0][a1] gives [ac1], then [ac1][a2]
        // gives [ac2].
        for (index in videoSegments.indices) {
            if (index > 0) {
                val outStream = "[ac$index]"
                command.append("$lastStream[a$index]acrossfade=d=0.5$outStream;")
                lastStream = outStream
            }
        }

        // The label of the last crossfade output, e.g. [ac2] for three segments.
        lastStream = "[ac${videoSegments.lastIndex}]"

        // Fades out over 0.5 s starting one second before videoDuration, then pads with silence to
        // three seconds past it. For 20 s the fade starts at 19.0 and the track is padded to 23 s.
        if (withWatermarkAndOutro && !entity.hasEffects) {
            val outroAudioStream = "[ao]"
            command.append("$lastStream")
            command.append("afade=out:st=${videoDuration - 1.0f}:d=0.5,")
            command.append("apad=whole_dur=${3 + videoDuration}$outroAudioStream;")
            lastStream = outroAudioStream
        }

        if (entity.hasEffects) {
            // The audio speed is held at 1 or more, so 0.8 becomes 1 and 1.5 stays 1.5, while the
            // video path clamps at 0.5 instead.
            val aTempoSpeed = entity.effectSpeed?.coerceAtLeast(1f) ?: 1f
            val outStream = "[as]"
            command.append("$lastStream" + "atempo=$aTempoSpeed" + outStream + ";")
            lastStream = outStream

            if (!entity.hasMusicEffect) {
                // The fade start is taken on the sped-up timeline: 20 s at speed 2 fades from 9.0
                // s.
                command.append("${lastStream}afade=out:st=${videoDuration / aTempoSpeed - 1.0f}:d=0.5[ae];")

                lastStream = "[ae]"
            }
        }

        command.append("\" ")
        //endregion [filter]

        //region [map]
        command.append("-map \"$lastStream\" -vn ")
        //endregion [map]

        //region [output]
        command.append("-c:a aac -b:a 48k ")
        // -threads 2 limits the encoder to two threads.
        command.append("-y -threads 2 $dstPath")
        //endregion [output]

        return command.toString()
    }

    /**
     * Copies both streams without re-encoding. With no -map, FFmpeg picks the best video and the
     * best audio stream across both inputs. For a video-only file and an audio-only file, that
     * means video from the first input and audio from the second.
     */
    fun getMergeVideoAndAudioCommand(
        videoPath: String,
        audioPath: String,
        dstPath: String
    ): String {
        val command = StringBuilder()

        //region [input]
        command.append("-y -i '$videoPath' ")
        command.append("-i '$audioPath' ")
        //endregion [input]

        //region [codec]
        command.append("-c:v copy -c:a copy ")
        //endregion [codec]

        //region [metadata]
        command.append("-movflags +faststart $dstPath")
        //endregion [metadata]

        return command.toString()
    }

    /**
     * Mixes a looping background track under the video's own audio, normalising both loudnesses.
     * The video stream is copied and -shortest ends the output with the shortest stream.
     */
    fun getMusicAttachCommand(
        totalDuration: Float,
        videoPath: String,
        musicPath: String,
        dstPath: String
    ): String {
        val command = StringBuilder()

        //region [input]
        command.append("-y -i \'$videoPath\' ")
        //endregion [input]

        //region [filter]
        command.append("-filter_complex \"")

        // The original audio is normalised to -18 LUFS and padded with silence to three seconds
        // past totalDuration.
        command.append("[0:a]loudnorm=I=-18:TP=-1.5:LRA=14,apad=whole_dur=${totalDuration + 3}[a0];")

        // amovie with loop=0 repeats the music indefinitely, normalised to a quieter -20 LUFS so
        // it stays under the main audio.
        command.append("amovie='$musicPath':loop=0,loudnorm=I=-20:TP=-2:LRA=7,asetpts=PTS-STARTPTS[bg];")

        // duration=first makes the mix end with the padded main track, which bounds the otherwise
        // endless music loop.
        command.append("[a0][bg]amix=duration=first[am];")

        val audioOut = "[audio]"
        // Fades the final half second: totalDuration 20 starts the fade at 19.5.
        command.append("[am]afade=out:st=${totalDuration - 0.5f}:d=0.5$audioOut;")

        command.append("\" ")
        //endregion [filter]

        //region [map]
        command.append("-map 0:v -map \"$audioOut\" ")
        //endregion [map]

        //region [output]
        command.append("-c:v copy -c:a aac -shortest -ar 48k -threads 2 $dstPath")
        //endregion [output]

        Timber.d("music attach command: $command")

        return command.toString()
    }

    /**
     * Builds the single-segment version of getVideoSegmentsCommand, with audio and video in one
     * output. It covers rotation fix-up, crop, watermark, outro crossfade, text overlay and speed
     * effect.
     */
    suspend fun getSingleSegmentCommand(
        entity: AICutEntity,
        segment: VideoSegment,
        frameRate: Int,
        videoWidth: Long,
        videoHeight: Long,
        rotate: Int,
        dstPath: String,
        withWatermarkAndOutro: Boolean,
        overlayTextImagePath: String? = null,
        overlayTextImageOffset: Pair<Float, Float>? = null,
        cropRatio: CropRatio
    ): String {
        // Rotation is applied only for 90 or 270 degree metadata on a frame reported taller than
        // wide. For example, 1080x1920 with rotate 90 is scaled to 1920x1080, and the crop is
        // computed on those swapped dimensions.
        val shouldRotate = (abs(rotate) == 90 || abs(rotate) == 270) && videoHeight > videoWidth
        val resolution = if (shouldRotate) videoHeight to videoWidth else videoWidth to videoHeight
        val (cropSize, cropOffsetX, cropOffsetY) = if (shouldRotate) {
            computeCrop(
                srcWidth = videoHeight,
                targetRatio = cropRatio.aspectRatio,
                srcHeight = videoWidth
            )
        } else {
            computeCrop(
                srcWidth = videoWidth,
                targetRatio = cropRatio.aspectRatio,
                srcHeight = videoHeight
            )
        }
        // Crop values are always computed (the watermark and outro sizes use them), but the crop
        // filter runs only for a ratio other than ORIGINAL.
        val shouldCrop = cropRatio != CropRatio.ORIGINAL
        Timber.d(
            "shouldRotate: $shouldRotate, shouldCrop: $shouldCrop, effect: ${entity.hasEffects}"
        )

        val command = StringBuilder()
        command.append("-y ")

        //region [input]
        command.append("-i '${segment.path}' ")

        // This tracks the input index of the text image: 0 is the segment, 1 the watermark, 2 the
        // outro when present. So the text is at 3 with outro, 2 without, or 1 with no watermark at
        // all.
        var overlayImageCounter = 1
        var hasEncoderVideo = false

        if (withWatermarkAndOutro) {
            val watermarkInit = withContext(Dispatchers.IO) {
                WatermarkAssetLoader(
                    generator = this@AICutCommandGenerator,
                    targetWidth = cropSize.width / DEFAULT_WATERMARK_SCALE_RATIO
                ).load()
            }
            command.append("-i $watermarkInit ")

            // The outro is rendered at the crop size and frame rate, matching the stream it is
            // crossfaded with.
            val outroVideo = outroVideo(
                width = cropSize.width,
                height = cropSize.height,
                fps = frameRate
            )

            if (outroVideo != null) {
                command.append("-i $outroVideo ")
                hasEncoderVideo = true
            }

            overlayImageCounter += if (hasEncoderVideo) 2 else 1
        }

        if (!overlayTextImagePath.isNullOrEmpty() && overlayTextImageOffset != null) {
            command.append("-i $overlayTextImagePath ")
        } else {
            // Without a text image the counter is reset to 0 and never used.
            overlayImageCounter = 0
        }
        //endregion [input]

        //region [filter]
        command.append("-filter_complex \"")

        // These labels are reassigned after each stage, and whatever they hold at the end is
        // mapped to the output.
        var lastVideoStream = "[v0]"
        var lastAudioStream = "[a0]"

        if (shouldRotate) {
            // Scaling to the swapped resolution happens before the crop, so the crop offsets refer
            // to the swapped frame.
            command.append("[0:v]scale=${resolution.first}:${resolution.second},")
            command.append("setpts=PTS-STARTPTS,settb=AVTB,fps=$frameRate[v0];")
        } else {
            command.append("[0:v]setpts=PTS-STARTPTS,settb=AVTB,fps=$frameRate[v0];")
        }

        if (shouldCrop) {
            val outStream = "[vc]"
            command.append("[v0]crop=${cropSize.width}:${cropSize.height}:$cropOffsetX:$cropOffsetY$outStream;")
            lastVideoStream = outStream
        }

        // The outro crossfade starts one second before the segment ends and lasts one second.
        val outroOffset = segment.durationSeconds - 1.0f

        if (withWatermarkAndOutro) {
            // The watermark sits 20 px from the right edge and 5 px from the bottom.
            command.append("${lastVideoStream}[1]overlay=W-w-20:H-h-5[vw];")
            lastVideoStream = "[vw]" // init video stream (after watermark)
        }
        // hasEncoderVideo can only be true inside the watermark branch, so the [vw] label read
        // here always exists.
        if (hasEncoderVideo) {
            command.append("[2]setpts=PTS-STARTPTS,settb=AVTB,fps=$frameRate[outro];")
            command.append("[vw][outro]xfade=transition=fadeblack:duration=1.0:offset=${outroOffset},format=yuv420p[vo];")
            lastVideoStream = "[vo]" // init video stream (after outro)
        }
        if (!overlayTextImagePath.isNullOrEmpty() && overlayTextImageOffset != null) {
            // Here the offset is in pixels, unlike xFadeCommand's fractions of the frame.
            command.append("${lastVideoStream}[${overlayImageCounter}]overlay=${overlayTextImageOffset.first}:${overlayTextImageOffset.second}[vt];")
            lastVideoStream = "[vt]" // init video stream (after text)
        }
        if (entity.hasEffects) {
            val atempo = entity.effectSpeed ?: 1f
            // A speed below 0.5 is clamped, so the PTS multiplier is at most 2. Speed 2 gives 0.5
            // (twice as fast), and speed 0.3 gives 2.0.
            val vTempo = 1 / atempo.coerceAtLeast(0.5f)
            val outStream = "[ve]"
            command.append("$lastVideoStream" + "setpts=${vTempo}*(PTS-STARTPTS)" + "$outStream;")
            lastVideoStream = outStream // init video stream (after effect done)
        }

        command.append("[0:a]asettb=AVTB,asetpts=PTS-STARTPTS,aresample=async=1[a0];")
        // Without effects the audio fades and pads to follow the outro; with effects, atempo is
        // applied instead.
        if (withWatermarkAndOutro && !entity.hasEffects) {
            val outStream = "[ao]"
            command.append("${lastAudioStream}afade=out:st=${outroOffset}:d=0.5,")
            command.append("apad=whole_dur=${segment.durationSeconds + 3}$outStream;")
            lastAudioStream = outStream
        }
        if (entity.hasEffects) {
            val aTempoSpeed = entity.effectSpeed?.coerceAtLeast(1f) ?: 1f
            val outStream = "[as]"
            command.append("$lastAudioStream" + "atempo=$aTempoSpeed" + outStream + ";")
            lastAudioStream = outStream

            if (!entity.hasMusicEffect) {
                // Example: a 10 s segment at speed 2 starts fading at 4.0 s.
                command.append("${lastAudioStream}afade=out:st=${segment.durationSeconds / aTempoSpeed - 1.0f}:d=0.5[ae];")

                lastAudioStream = "[ae]"
            }
        }
        command.append("\" ")
        //endregion [filter]

        //region [map]
        command.append("-map \"$lastVideoStream\" -map \"$lastAudioStream\" ")
        //endregion [map]

        //region [output]
        command.append("-c:v libx264 -crf 23 -preset veryfast -movflags faststart -video_track_timescale 90000 -c:a aac -b:a 48k ")
        // -r forces the output frame rate to the requested one.
        command.append("-r $frameRate -y -threads 2 $dstPath")
        //endregion [output]

        return command.toString()
    }

    /**
     * Builds a video-only command for several segments and returns it with the joined duration in
     * seconds. That duration is divided by the effect speed when effects are on.
     */
    suspend fun getVideoSegmentsCommand(
        entity: AICutEntity,
        videoSegments: List<VideoSegment>,
        frameRate: Int,
        videoWidth: Long,
        videoHeight: Long,
        rotate: Int,
        dstPath: String,
        withWatermarkAndOutro: Boolean,
        overlayTextImagePath: String? = null,
        overlayTextImageOffset: Pair<Float, Float>? = null,
        cropRatio: CropRatio
    ): Pair<String, Float> {
        // This rotation and crop setup matches getSingleSegmentCommand.
        val shouldRotate = (abs(rotate) == 90 || abs(rotate) == 270) && videoHeight > videoWidth
        val resolution = if (shouldRotate) videoHeight to videoWidth else videoWidth to videoHeight
        val (cropSize, cropOffsetX, cropOffsetY) = if (shouldRotate) {
            computeCrop(
                srcWidth = videoHeight,
                targetRatio = cropRatio.aspectRatio,
                srcHeight = videoWidth,
            )
        } else {
            computeCrop(
                srcWidth = videoWidth,
                targetRatio = cropRatio.aspectRatio,
                srcHeight = videoHeight
            )
        }
        val shouldCrop = cropRatio != CropRatio.ORIGINAL
        Timber.d(
            "shouldRotate: $shouldRotate, shouldCrop: $shouldCrop, effect: ${entity.hasEffects}"
        )

        val command = StringBuilder()
        command.append("-y ")

        //region [input]
        for (segment in videoSegments) {
            command.append("-i '${segment.path}' ")
        }

        // Inputs are the segments, then the watermark, then the outro if rendered, then the text
        // image. With three segments, watermark and outro, those are indices 3 and 4 and the text
        // image is 5.
        var overlayImageCounter = videoSegments.size
        var hasEncoderVideo = false

        if (withWatermarkAndOutro) {
            val outroVideo = outroVideo(
                width = cropSize.width,
                height = cropSize.height,
                fps = frameRate
            )

            val watermarkInit = withContext(Dispatchers.IO) {
                WatermarkAssetLoader(
                    generator = this@AICutCommandGenerator,
                    targetWidth = cropSize.width / DEFAULT_WATERMARK_SCALE_RATIO
                ).load()
            }
            command.append("-i $watermarkInit ")

            if (outroVideo != null) {
                command.append("-i $outroVideo ")
                hasEncoderVideo = true
            }

            overlayImageCounter += if (hasEncoderVideo) 2 else 1
        }

        if (!overlayTextImagePath.isNullOrEmpty() && overlayTextImageOffset != null) {
            command.append("-i $overlayTextImagePath ")
        } else {
            overlayImageCounter = 0
        }
        //endregion [input]

        //region [filter]
        command.append("-filter_complex \"")

        // Each segment gets its own chain of rotate, timestamp reset, crop and overlays. It ends
        // in [x0] for the first segment, which starts the transition chain, and [v index] for the
        // others.
        for ((index, segment) in videoSegments.withIndex()) {
            val lastStream = if (index == 0) "[x0]" else "[v$index]"

            command.append("[$index:v]")

            if (shouldRotate) {
                command.append("scale=${resolution.first}:${resolution.second},")
            }

            command.append("setpts=PTS-STARTPTS,settb=AVTB,fps=$frameRate")

            if (shouldCrop) {
                command.append(",crop=${cropSize.width}:${cropSize.height}:$cropOffsetX:$cropOffsetY")
            }

            if (withWatermarkAndOutro) {
                command.append("[vw$index];")
                // lastIndex + 1 equals the segment count, the watermark's input index.
                command.append("[vw$index][${videoSegments.lastIndex + 1}]overlay=W-w-20:H-h-5")
            }
            if (!overlayTextImagePath.isNullOrEmpty() && overlayTextImageOffset != null) {
                command.append("[vt$index];")
                command.append("[vt$index][${overlayImageCounter}]overlay=${overlayTextImageOffset.first}:${overlayTextImageOffset.second}")
            }
            command.append(lastStream + ";")
        }

        // Durations 4, 3 and 5 give transition starts 0, 3.5 and 6.0 and timestamps [0, 4, 6.5,
        // 11], the same as xFadeCommand's offsets.
        var cumulative = 0f
        // starts at 0, followed by the end time of each segment on the output timeline
        val outputTimestamps = listOf(0f) + videoSegments.mapIndexed { index, segment ->
            val videoStart = cumulative
            val videoDuration = segment.durationSeconds

            // transition at video start 0.5s (all videos except the first one)
            val transitionStartTime = if (index == 0) 0f else videoStart - 0.5f

            if (index > 0) {
                val transitionTime = 0.5f
                // Pixel format conversion is appended only to the last transition, the one that
                // feeds the outro or the output.
                val outputStream = if (index == videoSegments.size - 1) {
                    ",format=yuv420p[x$index]"
                } else {
                    "[x$index]"
                }

                val transitions = listOf("hblur", "zoomin", "vdslice", "fadeblack")
                // With effects, the list is reshuffled for each transition, so each one takes a
                // random entry; without effects it is always fadeblack.
                val randomTransition =
                    if (entity.hasEffects) transitions.shuffled()[index % transitions.size] else "fadeblack"

                command.append("[x${index - 1}][v$index]")
                // With effects the duration scales by the speed, e.g. 0.5 * 2 = 1.0 s, while the
                // offsets still step by 0.5 s.
                command.append(
                    "xfade=transition=$randomTransition:" +
                            "duration=${if (entity.hasEffects) transitionTime * (entity.effectSpeed ?: 1f) else transitionTime}:" +
                            "offset=$transitionStartTime" +
                            outputStream
                )

                command.append(";")
            }

            // The running end is this segment's start on the output timeline plus its full
            // duration.
            cumulative = transitionStartTime + videoDuration
            cumulative
        }

        // The outro crossfade begins one second before the joined video ends: 11 s gives 10.0.
        val outroOverlayOffset = outputTimestamps.last() - 1.0f

        // With a single segment no transition runs, and [x0] comes straight from that segment's
        // own chain.
        var lastVideoStream = "[x${videoSegments.size - 1}]"

        if (withWatermarkAndOutro) {
            if (hasEncoderVideo) {
                // lastIndex + 2 is the outro's input index, right after the watermark.
                command.append("[${videoSegments.lastIndex + 2}]setpts=PTS-STARTPTS,settb=AVTB,fps=$frameRate[outro];")
                command.append("${lastVideoStream}[outro]")
                command.append("xfade=transition=fadeblack:duration=1.0:offset=${outroOverlayOffset},format=yuv420p[vo];")

                lastVideoStream = "[vo]"
            }
        }
        if (entity.hasEffects) {
            val atempo = entity.effectSpeed ?: 1f
            val vTempo = 1 / atempo.coerceAtLeast(0.5f)
            val outStream = "[ve]"
            // The same clamp as the single-segment path: speed 2 gives a multiplier of 0.5.
            command.append("$lastVideoStream" + "setpts=${vTempo}*(PTS-STARTPTS)" + "$outStream;")
            lastVideoStream = outStream
        }

        command.append("\" ")
        //endregion [filter]

        //region [map]
        command.append("-map \"$lastVideoStream\" -an ")
        //endregion [map]

        //region [output]
        command.append("-c:v libx264 -crf 23 -preset veryfast -movflags faststart -video_track_timescale 90000 ")
        command.append("-r $frameRate -y -threads 2 $dstPath")
        //endregion [output]

        return command.toString() to if (entity.hasEffects) {
            outputTimestamps.last() / (entity.effectSpeed ?: 1f).coerceAtLeast(0.5f)
        } else {
            outputTimestamps.last()
        }
    }


}
