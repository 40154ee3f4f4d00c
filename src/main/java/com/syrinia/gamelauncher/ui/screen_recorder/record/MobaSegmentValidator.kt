/*
 * Checks candidate highlight segments of a recorded video by grabbing a frame at each end of a
 * segment's window, uploading both frames, and asking the highlight API to judge the pair.
 * validate loads the cut and its source video and opens one MediaMetadataRetriever. It runs
 * verifySegment on up to three segments at a time and collects the kept segments sorted by start.
 * It then submits them as final, or reports failure when none remain. verifySegment turns timeouts
 * and ordinary errors from the verification call into an invalid response, so one bad call does
 * not abort the batch.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.syrinia.core.extension.retry
import com.syrinia.core.utils.MediaUtils
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.response.VerifySegmentResponse
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.callbacks5.VerifySegmentAction
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * The application context supplies the cache directory for temporary frames and the content
 * resolver for finding the video file.
 */
class MobaSegmentValidator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val videoDao: VideoDao,
    private val highlightApi: HighlightApi,
    private val photoStorage: PhotoStorage,
    private val userSession: UserSession
) : SegmentValidator {

    private suspend fun verifySegment(
        retriever: MediaMetadataRetriever,
        submitGameId: String,
        cutId: Long,
        segment: SegmentObject,
    ): VerifySegmentResponse {
        Timber.d("validating segment: $segment")
        // This throws before any try block, so a missing user fails the whole validate call rather
        // than one segment.
        val userId = userSession.getCurrentUserId() ?: throw IllegalStateException("no user id")
        // The window is anchored at segment.end, not segment.start. For example, end 30,
        // backwardTime 5 and forwardTime 2 give 25s to 32s, and a missing time counts as 0. A
        // backwardTime larger than end clamps the start to 0.
        val startTimeSec = (segment.end - (segment.backwardTime ?: 0f)).coerceAtLeast(0f)
        val endTimeSec = segment.end + (segment.forwardTime ?: 0f)

        // getFrameAtTime takes microseconds, so 25s becomes 25,000,000.
        val startTime = (startTimeSec * 1_000_000f).toLong()
        val endTime = (endTimeSec * 1_000_000f).toLong()

        // CLOSEST_SYNC returns the nearest sync frame, which may not sit exactly at the requested
        // time. A null frame means the segment is invalid.
        val startBitmap = retriever.getFrameAtTime(startTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        val endBitmap = retriever.getFrameAtTime(endTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

        if (startBitmap == null || endBitmap == null) {
            return VerifySegmentResponse.InvalidResponse
        }
        // createTempFile adds a unique part to the name, so concurrent calls asking for the same
        // time do not collide.
        val startFile = File.createTempFile("segment_$startTime", ".jpg", context.cacheDir)
        MediaUtils.saveBitmapToFile(startBitmap, startFile, 99)
        val endFile = File.createTempFile("segment_$endTime", ".jpg", context.cacheDir)
        MediaUtils.saveBitmapToFile(endBitmap, endFile, 99)

        Timber.d("file size start: ${startFile.length()}, end: ${endFile.length()}")

        // upload file
        val (startUri, endUri) = try {
            // The key holds the time in milliseconds (25s becomes 25000), so the same frame of the
            // same cut for the same user always maps to the same key.
            val startCacheKey = "${userId}_${cutId}_${(startTimeSec * 1000).toLong()}"
            val startUri =
                photoStorage.upload(
                    startFile,
                    StorageCategory.SEGMENTS.value,
                    startCacheKey,
                    false
                )

            val endCacheKey = "${userId}_${cutId}_${(endTimeSec * 1000).toLong()}"
            val endUri =
                photoStorage.upload(endFile, StorageCategory.SEGMENTS.value, endCacheKey, false)
            startUri to endUri
        } finally {
            runCatching {
                startFile.delete()
                endFile.delete()
            }.onFailure {
                Timber.e(it, "delete file error")
            }
        }

        return try {
            retry(
                maxAttempts = 2,
                action = VerifySegmentAction(
                    highlightApi = highlightApi,
                    submitGameId = submitGameId,
                    startUri = startUri,
                    endUri = endUri,
                    cutId = cutId
                )
            )
        } catch (e: TimeoutCancellationException) {
            Timber.w(e, "verify segment error")
            VerifySegmentResponse.InvalidResponse
        } catch (e: CancellationException) {
            // reThrow CancellationException
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "verify segment error")
            VerifySegmentResponse.InvalidResponse
        }
    }

    override suspend fun validate(
        cutId: Long,
        segments: List<SegmentObject>,
        onProgressUpdate: (Int) -> Unit
    ): List<Pair<Float, Float>> {
        // A missing cut, video or file path returns an empty list without calling the API.
        val aiCutEntity = aiCutDao.getAICutEntityByCutId(cutId) ?: run {
            Timber.w("validateSegments - ai cut not found: $cutId")
            return emptyList()
        }
        val videoEntity = videoDao.getVideoEntity(aiCutEntity.originalVideoId) ?: return emptyList()
        val videoUri = Uri.parse(videoEntity.videoUri)
        val filePath =
            MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, videoUri)
                ?: return emptyList()

        val file = File(filePath)

        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(file.absolutePath)

        val mutex = Mutex()
        var progressCount = 0
        // Results arrive in completion order, not input order, so sortedBy restores start order.
        val finalSegments = try {
            segments.asFlow()
            .flatMapMerge(concurrency = 3) { segment ->
                flow {
                    val response = verifySegment(
                        retriever = metadataRetriever,
                        submitGameId = aiCutEntity.submitGameId,
                        cutId = cutId,
                        segment = segment
                    )
                    Timber.d("cutId $cutId, segment validation: $response, (${segment.start}, ${segment.end})")
                    // The mutex serialises the counter, which is shared by concurrent collectors.
                    // The count includes every finished segment, whether it was kept or not.
                    mutex.withLock { onProgressUpdate(++progressCount) }
                    // A VALID segment takes the server's priority, or -1 when none is given. An
                    // ERROR segment is kept unchanged. Any other result drops the segment.
                    when (response.validation) {
                        SegmentValidation.VALID ->
                            emit(segment.copy(priority = response.priority ?: -1f))

                        SegmentValidation.ERROR ->
                            emit(segment)

                        else ->
                            Unit
                    }
                }
            }.toList().sortedBy { it.start }
        } finally {
            // The shared retriever is released even when the flow throws or is cancelled.
            runCatching {
                metadataRetriever.release()
            }.onFailure {
                Timber.e(it, "release retriever error")
            }
        }

        return if (finalSegments.isNotEmpty()) {
            highlightApi.submitHighlightFinal(
                highlightId = cutId,
                request = HighlightSegmentSubmitRequest(finalSegments)
            ).map {
                // The server returns each range as a list, and its first two entries become the
                // pair.
                it[0] to it[1]
            }
        } else {
            runCatching {
                highlightApi.postHighlightState(
                    highlightId = cutId,
                    request = HighlightStateRequest.fail("no valid segments")
                )
            }.onFailure {
                // Reporting failure is best effort: any error is swallowed except a real
                // cancellation, which is rethrown. A timeout is swallowed.
                if (it is CancellationException && it !is TimeoutCancellationException) {
                    throw it
                }
            }

            emptyList()
        }
    }
}
