/*
 * Renders an AI cut with FFmpegKit into outputPath and returns the rendered length in seconds, or
 * 0 when rendering fails. A single segment is rendered by one ffmpeg session. Several segments go
 * through three sessions in order: video, audio, then merge. Each session is started
 * asynchronously, its id is stored on the entity through aiCutDao, and then the coroutine waits
 * for it. A wait that throws marks the entity FAILED with a message that tells cancellation apart
 * from other errors.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.constraintlayout.compose.i_2
import callbacks.MergeCompleteCallback
import com.applovin.exoplayer2.a.g
import com.applovin.exoplayer2.l1_2
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.StreamInformation
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.utils.extension.getRotation
import com.syrinia.gamelauncher.utils.extension.waitUntilDone
import app.dispatch2.MediaCallbackHub
import handlers.SingleSegmentCompleteCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.ui.lambdas2.MediaCallbacks
import app.media.TsExtractorFactory
import app.callbacks5.FFmpegProgressCallback
import app.callbacks5.MergeProgressCallback
import app.callbacks5.SingleSegmentProgressCallback
import app.callbacks5.VideoProgressCallback
import java.io.File
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * 封装了 AICutManagerImpl 中的分段/合并渲染路径（suspend 方法，在协程中执行）。
 */
class AICutSegmentRenderer(
    private val manager: AICutManagerImpl,
    private val entity: AICutEntity,
    private val segments: List<AICutManagerImpl.VideoSegment>,
    private val streamInfo: StreamInformation,
    private val outputPath: String,
    private val keepAudio: Boolean,
    private val filter: String,
    private val timeRange: Pair<Float, Float>,
    private val cropRatio: EditorConfig.CropRatio,
    private val onProgress: (Float) -> Unit,
) {
    /**
     * Declared as an extension on CoroutineScope so that `this` can be passed to every progress
     * callback together with the session holder and an expected duration, which those callbacks
     * use to drive onProgress.
     */
    suspend fun CoroutineScope.render(): Float {
        if (segments.isEmpty()) {
            Timber.e("videoSegments is empty")
            return 0f
        }
        val file = File(outputPath)
        // Any output left from an earlier render is removed before a new one starts.
        if (file.exists()) {
            file.delete()
        }

        val fpsStr = streamInfo.realFrameRate
        // realFrameRate is read as a "num/den" fraction, so "30000/1001" gives about 29.97. A null
        // value, a missing denominator or a non-numeric part throws inside runCatching, and the
        // rate then falls back to 24.
        val fps = runCatching {
            val splits = fpsStr!!.split("/")
            val fpsLong = splits[0].toFloat() / splits[1].toFloat()
            fpsLong
        }.getOrDefault(24f)
        Timber.i("refined fps: $fps, original $fpsStr")

        // The rate is capped at 60 before rounding, so 29.97 becomes 30 and 120 becomes 60.
        val refinedFps = fps.coerceAtMost(60f).roundToInt()
        val videoWidth = streamInfo.width
        val videoHeight = streamInfo.height
        val rotation = streamInfo.getRotation()
        Timber.d("fps: $refinedFps, videoWidth: $videoWidth, videoHeight: $videoHeight, rotate $rotation")

        val commandGenerator = manager.commandGenerator

        // One segment needs no separate audio pass or merge, so the generator builds a single
        // command that writes straight to outputPath.
        if (segments.size == 1) {
            val command = commandGenerator.getSingleSegmentCommand(
                entity,
                segment = segments.first(),
                fps = refinedFps,
                width = videoWidth!!,
                height = videoHeight!!,
                rotate = rotation,
                outputFilePath = outputPath,
                keepAudio = keepAudio,
                audioFilePath = filter,
                range = timeRange,
                maskRatio = cropRatio,
            )
            Timber.d("execute ffmpeg single segment command: $command")
            // Effects change playback speed, so the output length is the source length divided by
            // effectSpeed. For example, 10 s at speed 2 gives 5 s. A null speed counts as 1.
            var videoDuration = segments.first().durationSeconds
            if (entity.hasEffects) {
                videoDuration /= entity.effectSpeed ?: 1f
            }
            // The holder is created before executeAsync so the progress callback can be built with
            // it and read the session once it has been assigned.
            val ref: Ref.ObjectRef<FFmpegSession?> = Ref.ObjectRef()
            ref.element = FFmpegKit.executeAsync(
                command,
                SingleSegmentCompleteCallback(),
                g(),
                SingleSegmentProgressCallback(this, ref, videoDuration, onProgress)
            )!!

            // The id of the running session is stored on the entity before waiting, so it refers
            // to the session that is actually executing.
            manager.aiCutDao.updateAICutSessionIdAndResetOthers(entity.id, ref.element!!.sessionId.toString())

            // When the wait throws, the entity is marked FAILED and control falls through to the
            // final `return 0f`. When the wait completes, the result depends on the session's
            // return code.
            runCatching {
                waitUntilDone(ref.element!!)
            }.onFailure {
                Timber.e(it, "single segment session error")
                manager.aiCutDao.updateAICutState(
                    entity.id,
                    AICutState.FAILED,
                    if (it is CancellationException) {
                        "single segment session got cancelled"
                    } else {
                        "single segment session failed"
                    },
                )
            }.onSuccess {
                return if (ref.element!!.returnCode.isValueSuccess()) {
                    videoDuration
                } else {
                    0f
                }
            }
        } else {
            // The intermediate video goes to a uniquely named temp file in the cache directory. It
            // is deleted on the failure and success returns below.
            val videoFilePath = File.createTempFile(
                "video",
                ".mp4",
                manager.context.cacheDir
            ).absolutePath
            // The generator returns the command together with a video duration. That duration is
            // later given to the audio command so the audio length matches the video.
            val (videoCommand, videoDuration) = commandGenerator.getVideoSegmentsCommand(
                entity,
                segments = segments,
                fps = refinedFps,
                width = videoWidth!!,
                height = videoHeight!!,
                rotate = rotation,
                outputFilePath = videoFilePath,
                keepAudio,
                audioFilePath = filter,
                range = timeRange,
                maskRatio = cropRatio,
            )
            Timber.d("execute ffmpeg video command: $videoCommand")
            Timber.d("videoDuration: $videoDuration")
            // The progress and result duration is the sum of all segment lengths, divided by the
            // effect speed when effects are on. For example, 4 s + 6 s at speed 2 gives 5 s.
            val totalDuration = segments.sumOf {
                it.durationSeconds.toDouble()
            }.toFloat().let {
                if (entity.hasEffects) {
                    it / (entity.effectSpeed ?: 1f)
                } else {
                    it
                }
            }
            Timber.d("totalDuration: $totalDuration")
            val videoRef: Ref.ObjectRef<FFmpegSession?> = Ref.ObjectRef()
            videoRef.element = FFmpegKit.executeAsync(
                videoCommand,
                TsExtractorFactory(),
                MediaCallbacks(),
                VideoProgressCallback(this, videoRef, totalDuration, onProgress)
            )!!

            // Each stage overwrites the stored session id, so the entity always points at the
            // stage currently running.
            manager.aiCutDao.updateAICutSessionIdAndResetOthers(entity.id, videoRef.element!!.sessionId.toString())
            runCatching {
                waitUntilDone(videoRef.element!!)
            }.onFailure {
                Timber.e(it, "video session error")
                manager.aiCutDao.updateAICutState(
                    entity.id,
                    AICutState.FAILED,
                    if (it is CancellationException) {
                        "video session got cancelled"
                    } else {
                        "video session failed"
                    },
                )
                // Only the video temp file exists at this point, so only that file is removed.
                File(videoFilePath).delete()
                return 0f
            }.onSuccess {
                // The audio stage begins as soon as the video wait returns without throwing. The
                // video session's return code is not checked here.
                val audioFile = File.createTempFile("audio", ".aac", manager.context.cacheDir)
                val audioFilePath = audioFile.absolutePath
                // The audio command is built from the same segments and the video duration
                // reported by the generator, and it writes AAC to its own temp file.
                val command = commandGenerator.getAudioSegmentsCommand(
                    entity,
                    segments,
                    videoDuration,
                    audioFilePath,
                    keepAudio
                )
                Timber.d("execute ffmpeg audio command: $command")
                val audioRef: Ref.ObjectRef<FFmpegSession?> = Ref.ObjectRef()
                audioRef.element = FFmpegKit.executeAsync(
                    command,
                    MediaCallbackHub(),
                    l1_2(),
                    FFmpegProgressCallback(this, audioRef, totalDuration, onProgress)
                )!!
                manager.aiCutDao.updateAICutSessionIdAndResetOthers(entity.id, audioRef.element!!.sessionId.toString())
                runCatching {
                    waitUntilDone(audioRef.element!!)
                }.onFailure {
                    Timber.e(it, "audio session error")
                    manager.aiCutDao.updateAICutState(
                        entity.id,
                        AICutState.FAILED,
                        if (it is CancellationException) {
                            "audio session got cancelled"
                        } else {
                            "audio session failed"
                        },
                    )
                    // Both intermediate files exist by now, so both are removed before reporting
                    // failure.
                    File(videoFilePath).delete()
                    audioFile.delete()
                    return 0f
                }.onSuccess {
                    // The merge combines the temp video and audio files into the final outputPath.
                    val mergeCommand = commandGenerator.getMergeVideoAndAudioCommand(
                        videoFilePath,
                        audioFilePath,
                        outputPath
                    )
                    Timber.d("execute ffmpeg merge command: $mergeCommand")
                    val mergeRef: Ref.ObjectRef<FFmpegSession?> = Ref.ObjectRef()
                    mergeRef.element = FFmpegKit.executeAsync(
                        mergeCommand,
                        MergeCompleteCallback(),
                        i_2(),
                        MergeProgressCallback(this, mergeRef, totalDuration, onProgress)
                    )!!

                    manager.aiCutDao.updateAICutSessionIdAndResetOthers(entity.id, mergeRef.element!!.sessionId.toString())

                    runCatching {
                        waitUntilDone(mergeRef.element!!)
                    }.onFailure {
                        Timber.e(it, "merge session error")
                        manager.aiCutDao.updateAICutState(
                            entity.id,
                            AICutState.FAILED,
                            if (it is CancellationException) {
                                "merge session got cancelled"
                            } else {
                                "merge session failed"
                            },
                        )
                        // Both temp files are removed here too, because this return skips the
                        // cleanup below.
                        File(videoFilePath).delete()
                        File(audioFilePath).delete()
                        return 0f
                    }

                    // The temp files are removed once the merge wait completes. Earlier
                    // failure returns remove them before returning.
                    runCatching {
                        // clean files
                        File(videoFilePath).delete()
                        // The delete calls are wrapped in runCatching so that a cleanup error
                        // cannot stop the return code from being checked.
                        File(audioFilePath).delete()
                    }

                    // The merge session's return code alone decides the result. On success the
                    // caller receives the speed-adjusted total duration.
                    return if (mergeRef.element!!.returnCode.isValueSuccess()) {
                        totalDuration
                    } else {
                        0f
                    }
                }
            }
        }
        // Only the single-segment path reaches this line, after its wait has failed, because every
        // multi-segment branch returns earlier.
        return 0f
    }
}
