/*
 * Exports an AI cut: it probes the source's video stream, splits the source into segments by the
 * given time ranges, cross-fades them into a temporary file, then either moves that file to the
 * output path or mixes background music into it. Progress is reported through one callback, split
 * into two halves when music is attached. Once segmenting succeeds, the segment files are deleted
 * in a finally block whatever happens next.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.arthenica.ffmpegkit.FFprobeKit
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException

/**
 * On success the result holds the elapsed wall-clock time in milliseconds. A missing cut id,
 * failed segmenting or cancellation gives a failure result, while errors from cross-fading or
 * music mixing are thrown.
 */
suspend fun CoroutineScope.AICutExportContinuation(
    manager: AICutManagerImpl,
    cutEntity: AICutEntity,
    sourceFile: File,
    segmentRanges: List<Pair<Float, Float>>,
    transitionName: String,
    keepOriginalAudio: Boolean,
    bgMusicUrl: String?,
    outputPath: String,
    volumeRange: Pair<Float, Float>,
    cropRatio: EditorConfig.CropRatio,
    progressCallback: (Float) -> Unit
): Result<Long> {
    val start = System.currentTimeMillis()
    val session = FFprobeKit.getMediaInformation(sourceFile.absolutePath)
    // The first function throws NoSuchElementException if the source has no video stream.
    val streaming =
        session.mediaInformation.streams.first { it.type == "video" }     // 视频流
    Timber.i("video info duration ${session.mediaInformation.duration}")        // 视频时长
    val cutId = cutEntity.cutId ?: return Result.failure(Throwable("no cut id found"))
    // Any exception from segmenting becomes null, so it ends in the same failure result as an
    // empty list.
    val segments = try {
        manager.segmentVideo(
            cutEntity.id, cutId, sourceFile, segmentRanges, { }
        )
    } catch (e: Throwable) {
        null
    }
    if (segments == null || segments.isEmpty()) {
        return Result.failure(Throwable("fail to generate video segments, segments: $segmentRanges"))
    }

    try {
        // The temporary file lives in the app cache and is either renamed to the output or deleted
        // on every path below.
        val temp = File.createTempFile("xfade", ".mp4", manager.context.cacheDir)
        val duration = try {
            manager.xFadeVideos(
            cutEntity,
            segments,
            streaming,
            temp.absolutePath,
            keepOriginalAudio,
            transitionName,
            volumeRange,
            cropRatio,
            // with background music the cross-fade is only the first half of the work
            { progress -> progressCallback(if (bgMusicUrl == null) progress else progress / 2) }
        )
        } catch (e: Throwable) {
            temp.delete()
            throw e
        }
        // Cancellation is checked only here, after the cross-fade and before anything is written
        // to the output.
        if (!isActive) {
            temp.delete()
            return Result.failure(CancellationException())
        }
        Timber.d("bgMusicUrl: $bgMusicUrl")
        if (bgMusicUrl == null) {
            // renameTo can fail, for example across file systems, so the file is copied instead
            // and the temporary file removed.
            if (!temp.renameTo(File(outputPath))) {
                try {
                    temp.copyTo(File(outputPath), overwrite = true)
                } finally {
                    temp.delete()
                }
            }
        } else {
            try {
                val music = manager.mediaRepo.getMediaFile(bgMusicUrl)
                // Music progress fills the second half: a progress of 0.4 is reported as 0.7.
                manager.attachMusic(
                    duration.toFloat(),
                    temp.absolutePath,
                    music.absolutePath,
                    outputPath,
                    { progress -> progressCallback(0.5f + progress / 2) }
                )
            } finally {
                // no longer need xfaded video
                temp.delete()
            }
        }
    } finally {
        // The earlier return guarantees segments is non-null here.
        for (segment in segments!!) {
            val delete = File(segment.path).delete()
            Timber.d("delete ${segment.path}, result: $delete")
        }
    }
    return Result.success(System.currentTimeMillis() - start)
}
