/*
 * Cuts a source video into one cached MP4 per time range with FFmpeg, then remuxes each cut into a
 * segment file, and returns the segment paths with their durations. Ranges are handled one at a
 * time, in list order. Before each range, the AI cut row's state is set to SEGMENTING with an "n
 * of m" message, and the remux session id is stored on that row. The summed range length and a
 * shared running total go to the progress callback object. If any segment fails its stream-count
 * check or its remux session fails, the row is marked FAILED and an empty list is returned,
 * dropping earlier segments.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.gamelauncher.utils.extension.waitUntilDone
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.callbacks5.SegmentCompleteCallback
import app.callbacks5.SegmentLogCallback
import app.callbacks5.SegmentProgressCallback
import timber.log.Timber
import java.io.File

internal class SegmentationCoroutine(
    private val aiCutManager: AICutManagerImpl,
    private val cutId: Long,
    private val aiCutId: Long,
    private val sourceFile: File,
    private val ranges: List<Pair<Float, Float>>,
    private val progressCallback: (Float) -> Unit,
) {
    suspend fun run(
        scope: CoroutineScope,
    ): List<AICutManagerImpl.VideoSegment> {
        val segmentList = mutableListOf<AICutManagerImpl.VideoSegment>()
        // Sum of all range lengths. For example, ranges (0,10) and (20,25) give 15.
        val total = ranges.sumOf { (start, end) -> end.toDouble() - start }.toFloat()
        // A mutable box, so that each per-segment progress callback object sees the running total
        // of finished range lengths.
        val done = Ref.FloatRef()

        ranges.forEachIndexed { index, pair ->
            val start = pair.first
            val end = pair.second
            Timber.d("start segmentation: cutId $cutId, index $index, start $start, end $end")
            aiCutManager.aiCutDao.updateAICutState(
                id = aiCutId,
                state = AICutState.SEGMENTING,
                msg = "segmenting ${index + 1} of ${ranges.size}",
            )

            val cacheDir = aiCutManager.context.cacheDir.path
            val clipFile = "$cacheDir/clip_${cutId}_${index}.mp4"
            // With -ss before -i and stream copy, cut points land where FFmpeg can seek without
            // re-encoding. -avoid_negative_ts 1 shifts the output timestamps so they don't start
            // below zero.
            var clipCommand = "-y -noaccurate_seek -ss $start -to $end -i '${sourceFile.absolutePath}' "
            clipCommand += "-c:a copy -c:v copy -avoid_negative_ts 1 $clipFile"
            Timber.d("execute ffmpeg clipCommand: $clipCommand")
            val clipSession = FFmpegKit.executeAsync(clipCommand, androidx.constraintlayout.core.state.b_2())
            clipSession.waitUntilDone()

            // This probe result is only logged.
            val clipInfo = FFprobeKit.getMediaInformation(clipFile).mediaInformation
            val clipProp = clipInfo?.streams?.find {
                it.type == "video"
            }?.allProperties
            Timber.i("clip $index, duration: ${clipInfo?.duration}, prop: $clipProp")

            val segmentFile = "$cacheDir/segment_${cutId}_${index}.mp4"
            var segmentCommand = "-y -i '$clipFile' "
            // Stream copy again, but every segment gets a video track timescale of 90000.
            segmentCommand += "-c:a copy -c:v copy -video_track_timescale 90000 $segmentFile"
            Timber.i("execute ffmpeg command: $segmentCommand")
            val duration = (end - start)
            val segmentSession = FFmpegKit.executeAsync(
                segmentCommand,
                SegmentCompleteCallback(index),
                SegmentLogCallback(index),
                SegmentProgressCallback(
                    scope,
                    done,
                    total,
                    index,
                    progressCallback
                )
            )
            aiCutManager.aiCutDao.updateAICutSessionIdAndResetOthers(
                id = aiCutId,
                sessionId = segmentSession.sessionId.toString()
            )
            segmentSession.waitUntilDone()

            // Adds the requested range length, not the probed one. After range (0,10), done
            // becomes 10.
            done.element += duration

            // Any delete failure is ignored, since the clip is only an intermediate file.
            runCatching {
                File(clipFile).delete()
            }

            val segmentInfo = FFprobeKit.getMediaInformation(segmentFile).mediaInformation
            val stream = segmentInfo?.streams?.find {
                it.type == "video"
            }
            Timber.i("segment $index, duration ${segmentInfo?.duration}, prop: ${stream?.allProperties}")
            // Exactly two streams are required, so a video-only segment fails. A null probe result
            // also fails, because null != 2. This check runs before the return code is examined.
            if (segmentInfo?.streams?.size != 2) {
                Timber.e("invalid segment: $segmentFile")
                aiCutManager.aiCutDao.updateAICutState(
                    id = aiCutId,
                    state = AICutState.FAILED,
                    msg = "invalid segment ${index}, ${segmentInfo?.streams?.map { it.type }}",
                )
                return emptyList()
            }
            if (segmentSession.returnCode.isValueSuccess) {
                // Falls back to the requested range length when the video stream has no parseable
                // duration.
                val segmentDuration = stream?.getStringProperty("duration")?.toFloatOrNull() ?: duration
                segmentList.add(
                    AICutManagerImpl.VideoSegment(
                        segmentFile,
                        segmentDuration,
                    )
                )
            } else {
                Timber.e("failed to apply segmentation to $segmentFile")
                aiCutManager.aiCutDao.updateAICutState(
                    id = aiCutId,
                    state = AICutState.FAILED,
                    msg = "failed to apply segmentation, ${segmentSession.failStackTrace?.take(500)}",
                )
                return emptyList()
            }
        }

        return segmentList
    }
}
