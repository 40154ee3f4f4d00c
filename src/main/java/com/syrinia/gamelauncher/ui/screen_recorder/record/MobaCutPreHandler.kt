/*
 * Runs a two-pass, server-side highlight detection for one stored recording and submits the
 * segments it finds. A highlight is created first. Frames sampled every 60 seconds are then
 * zipped, uploaded and checked by the server. Each VALID sample opens a window up to the next
 * sample, which is resampled every 5 seconds in zips of at most 120 frames and checked again. Each
 * VALID fine sample yields a segment ending at the next sample, and the list is submitted. The
 * AICutDao row moves through SUBMITTING and SUBMITTED, and each early exit stores FAILED with a
 * reason.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.media.MediaMetadataRetriever
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.request.HighlightSegmentMultiVerifyRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.response.SegmentValidationData
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.storage.ZipStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

class MobaCutPreHandler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val highlightApi: HighlightApi,
    private val userSession: UserSession,
    private val videoDao: VideoDao,
    private val massVideoFrameRetriever: MassVideoFrameRetriever,
    private val zipStorage: ZipStorage,
) : CutPreHandler {
    companion object {
        /**
         * Seconds between first-pass samples, counted back from the end of the video (see
         * initialRange).
         */
        const val INITIAL_RECOGNITION_INTERVAL = 60
        /**
         * Seconds between second-pass samples inside each valid window.
         */
        const val ENHANCE_RECOGNITION_INTERVAL = 5
        /**
         * Most frames per zip in the second pass; also the stride that turns chunk positions back
         * into secondaryRange indexes.
         */
        const val MAX_RECOGNITION_THUMBNAILS = 120
    }

    /**
     * Returns SUCCESS only when the final submission goes through, and every FAILED return stores
     * FAILED with a message first. If the video file cannot be opened, setDataSource throws, and
     * that exception leaves this method instead of a FAILED result.
     */
    override suspend fun requestCut(
        entityId: Long,
        submitGameId: String,
        onProgressUpdate: ((Double) -> Unit)?,
    ): AICutSubmitResult {
        aiCutDao.updateAICutState(
            entityId,
            AICutState.SUBMITTING
        )

        val userId = userSession.getCurrentUserId()
        if (userId == null) {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "user not logged in")

            return AICutSubmitResult.FAILED
        }

        Timber.i("initiate highlight for $entityId, $submitGameId")
        // The value returned by postHighlight is the cutId; a thrown error or a null result ends
        // the request.
        val cutId = runSuspendCatching {
            val rsp = highlightApi.postHighlight(
                HighlightRequest(submitGameId)
            )

            rsp
        }.getOrNull() ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to initiate highlight")

            return AICutSubmitResult.FAILED
        }

        // Progress scale: 10 after creation, 10–30 for first-pass frames, 30–40 for the upload, 45
        // once verified, 45–75 for the second pass, 80 once segments are built, 100 when
        // submitted.
        onProgressUpdate?.invoke(10.0)

        Timber.i("ai cut cutId: $cutId")
        aiCutDao.updateAICutCutId(
            entityId,
            cutId
        )

        // Read after the cutId is stored. The second pass takes cutId from this entity, and a
        // requireNotNull failure there is caught like any other chunk error.
        val entity: AICutEntity = aiCutDao.getAICutEntity(entityId) ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "entity not found")

            return AICutSubmitResult.FAILED
        }

        val localVideoFile: File = getEntityVideoFile(entityId, aiCutDao, videoDao, context) ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "video not found")

            return AICutSubmitResult.FAILED
        }


        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(localVideoFile.absolutePath)
        } catch (e: Throwable) {
            runCatching { retriever.release() }
            throw e
        }
        // Duration in milliseconds; a missing or unparsable value becomes 0 and fails the check
        // below.
        val videoDuration: Long = runCatching {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        }.getOrDefault(0L)

        runCatching {
            retriever.release()
        }.onFailure {
            Timber.e(it, "release retriever error")
        }

        if (videoDuration <= 0) {
            val errMsg = "invalid video duration: $videoDuration"
            Timber.e(errMsg)

            aiCutDao.updateAICutState(entityId, AICutState.FAILED, errMsg)

            return AICutSubmitResult.FAILED
        }

        Timber.d("get minutes thumbnails, video duration: $videoDuration")

        // Samples count down from the last whole second, then 0 is added. For example, 150 s gives
        // 150, 90, 30, 0, reversed to 0, 30, 90, 150. At 120 s the extra 0 repeats, and distinct
        // leaves 0, 60, 120. Gaps are 60 s except possibly the first.
        val initialRange = (videoDuration / 1000).toInt().let { duration ->
            (duration downTo 0 step INITIAL_RECOGNITION_INTERVAL) + 0
        }.reversed().distinct()

        if (initialRange.isEmpty()) {
            Timber.e("fail to get initial ranges thumbnails, empty range")

            val errMessage =
                "initialRange is empty, duration: ${(videoDuration / 1000).toInt()}"

            aiCutDao.updateAICutState(entityId, AICutState.FAILED, errMessage)

            return AICutSubmitResult.FAILED
        }


        // The zip's progress fraction (0 to 1) maps onto 10–30.
        val zipFile = runSuspendCatching {
            massVideoFrameRetriever.getThumbnailsZip(
                cutId,
                localVideoFile,
                initialRange.map { it.toFloat() },
                { _, progress -> onProgressUpdate?.invoke(10.0 + progress * 20.0) }
            )
        }.getOrNull() ?: run {
            Timber.e("fail to get minutes thumbnails")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "failed to get minutes thumbnails, file size ${localVideoFile.length()}"
            )

            return AICutSubmitResult.FAILED
        }

        Timber.d("upload minutes thumbnails, size ${zipFile.length()}")

        // Upload name built from user, cut and interval, for example 7_42_60.
        val name = "${userId}_${cutId}_${INITIAL_RECOGNITION_INTERVAL}"
        val initialValidationResponse = runSuspendCatching {
            zipStorage.upload(
                zipFile,
                StorageCategory.SEGMENTS.value,
                entity.submitGameId,
                name,
                { progress -> onProgressUpdate?.invoke(30.0 + progress * 10.0) }
            ).let { zipUrl ->
                highlightApi.verifyMultiSegment(
                    submitGameId,
                    HighlightSegmentMultiVerifyRequest(
                        zipUrl,
                        cutId
                    )
                )
            }
        }.onFailure {
            Timber.w(it, "error")

        }.getOrNull()

        // Deleted whether or not upload or verification succeeded.
        zipFile.delete()

        if (initialValidationResponse == null) {
            Timber.e("fail to get verify response")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "fail to get verify response"
            )

            return AICutSubmitResult.FAILED
        }

        if (initialValidationResponse.isEmpty()) {
            Timber.e("empty validation response")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "empty validation response"
            )

            return AICutSubmitResult.FAILED
        }

        onProgressUpdate?.invoke(45.0)

        // Validation n is taken to belong to initialRange[n]. A VALID sample becomes the window
        // from it to the next sample in 5 s steps plus the end, so 30 to 90 gives 30, 35, …, 90.
        // The last sample has no successor and is dropped. With samples 0, 32, 92, 152, the first
        // window is 0, 5, …, 30, 32.
        val validMinutesRange = initialValidationResponse.withIndex().mapNotNull { item ->
            if (item.value.validation == SegmentValidation.VALID) {
                val start = initialRange[item.index]
                val end = initialRange.getOrNull(item.index + 1) ?: -1
                if (end == -1 || start >= end) {
                    Timber.w("invalid range: index ${item.index}, $start - $end")

                    null
                } else {
                    val probRange =
                        (start..end step ENHANCE_RECOGNITION_INTERVAL) + end
                    probRange.distinct()
                }
            } else {
                null
            }
        }

        if (validMinutesRange.isEmpty()) {
            Timber.e("fail to get ranges thumbnails from minutes, empty range")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "no valid initial ranges"
            )

            return AICutSubmitResult.FAILED
        }

        Timber.d("validRanges: $validMinutesRange")

        // mergeOverlappedRanges folds the per-window lists into one timestamp list; the indexes in
        // responses refer to positions in that list.
        val secondaryRange = mergeOverlappedRanges(
            validMinutesRange, ENHANCE_RECOGNITION_INTERVAL
        )

        if (secondaryRange.isEmpty()) {
            Timber.e("fail to get ranges thumbnails, empty range")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "fail to get secondaryRange from $validMinutesRange"
            )

            return AICutSubmitResult.FAILED
        }

        // For example, 250 timestamps give chunks of 120, 120 and 10.
        val secondaryChunks =
            secondaryRange.chunked(MAX_RECOGNITION_THUMBNAILS)

        // Advances by 20/n after a chunk's frames and by 10/n after its upload, where n is the
        // chunk count, so the second pass covers 45 to 75 when all chunks succeed. A chunk whose
        // frames fail adds nothing. With n = 2, chunk 0 runs 45–55–60 and chunk 1 runs 60–70–75.
        var tempProgress = 45.0f

        // A failed chunk contributes an empty list. Each entry keeps the index of its timestamp in
        // secondaryRange, so the chunks after a failed one still line up with their timestamps.
        val responses: List<IndexedValue<SegmentValidationData>> = secondaryChunks.withIndex().flatMap { item ->
            runSuspendCatching {
                // Chunks run one after another with the same id, so they share one cache zip path;
                // each file is deleted before the next chunk starts.
                massVideoFrameRetriever.getThumbnailsZip(
                    requireNotNull(entity.cutId),
                    localVideoFile,
                    item.value.map { it.toFloat() },
                    { _, progress ->
                        onProgressUpdate?.invoke(tempProgress + progress * 20.0 / secondaryChunks.size)
                    }
                )
            }.getOrNull()?.let { chunkZipFile ->
                tempProgress += (20.0f / secondaryChunks.size) // upload images

                Timber.d("upload secondaryRange thumbnails index ${item.index}, size ${chunkZipFile.length()}")
                // The chunk index keeps each chunk's upload name distinct, for example 7_42_2_5.
                val chunkName = "${userId}_${cutId}_${item.index}_${ENHANCE_RECOGNITION_INTERVAL}"
                // A failed upload is rethrown inside the check below, so it fails only this chunk.
                val chunkZipUrl = runSuspendCatching {
                    zipStorage.upload(
                        chunkZipFile,
                        StorageCategory.SEGMENTS.value,
                        entity.submitGameId,
                        chunkName,
                        { progress ->
                            onProgressUpdate?.invoke(tempProgress + progress * 10.0 / secondaryChunks.size)
                        }
                    )
                }

                tempProgress += (10.0f / secondaryChunks.size) // qc images

                val validations = runSuspendCatching {
                    highlightApi.verifyMultiSegment(
                        submitGameId,
                        HighlightSegmentMultiVerifyRequest(
                            chunkZipUrl.getOrThrow(),
                            cutId
                        )
                    )
                }.onFailure {
                    Timber.w(it, "error")
                }.getOrNull()

                chunkZipFile.delete()

                // A missing or empty reply drops the whole chunk from responses.
                if (validations.isNullOrEmpty()) {
                    Timber.e("validations is null or empty")

                    emptyList()
                } else {
                    validations.withIndex().map {
                        // Maps a position within the chunk back to its secondaryRange index: chunk
                        // 1, item 3 gives 123.
                        IndexedValue(item.index * MAX_RECOGNITION_THUMBNAILS + it.index, it.value)
                    }
                }
            } ?: run {
                Timber.e("fail to get ranges thumbnails")

                emptyList()
            }
        }

        // Empty only when no chunk returned a non-empty reply.
        if (responses.isEmpty()) {
            Timber.e("fail to get verify response")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "fail to get verify response"
            )

            return AICutSubmitResult.FAILED
        }

        onProgressUpdate?.invoke(80.0)

        // Collects the index, start and end of VALID samples that could not form a segment, for
        // the failure message below.
        val invalidIndex = mutableListOf<Triple<Int, Int, Int>>()
        // A VALID sample becomes the segment from its timestamp to the next one in secondaryRange,
        // for example 35 to 40. The last timestamp, or one whose successor is not larger, yields
        // no segment. Priority and the prev and cur data come straight from the server's answer.
        val validSegments = responses.mapNotNull {
            if (it.value.validation == SegmentValidation.VALID) {
                val start = secondaryRange[it.index]
                val end = secondaryRange.getOrNull(it.index + 1) ?: -1
                if (end == -1 || start >= end) {
                    Timber.w("invalid range: index ${it.index}, $start - $end")
                    invalidIndex.add(Triple(it.index, start, end))

                    null
                } else {
                    SegmentObject(
                        start = start.toFloat(),
                        end = end.toFloat(),
                        priority = it.value.priority,
                        prevData = it.value.prevData,
                        curData = it.value.curData,
                    )
                }
            } else {
                null
            }
        }

        Timber.d("finalValidSegments: $validSegments")
        if (validSegments.isEmpty()) {
            Timber.e("finalValidSegments is empty")

            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "finalValidSegments is empty, invalidRange $invalidIndex"
            )

            return AICutSubmitResult.FAILED
        }

        val submitRequest = HighlightSegmentSubmitRequest(validSegments)
        val submitResult = runSuspendCatching {
            // The block yields true only after submitSegments returns. Any error escaping retry(3)
            // is caught, so submitResult becomes false.
            retry(3) {
                highlightApi.submitSegments(
                    cutId,
                    submitRequest
                )
                onProgressUpdate?.invoke(100.0)

                true
            }
        }.getOrNull() == true

        // SUBMITTED is written before the result is checked; a failed submission then overwrites
        // it with FAILED.
        aiCutDao.updateAICutState(
            entityId,
            AICutState.SUBMITTED
        )

        return if (submitResult) {
            AICutSubmitResult.SUCCESS
        } else {
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "failed to submit highlight"
            )

            AICutSubmitResult.FAILED
        }
    }

    /**
     * Sends request for id through the handler's highlightApi.submitHighlightWithResult and
     * returns its isSuccessful flag, reporting 100 to onProgress only on success. As a nested
     * class it can reach the handler's private highlightApi.
     */
    private class HighlightSubmitJob(
        private val handler: MobaCutPreHandler,
        private val id: Long,
        private val request: HighlightSegmentSubmitRequest,
        private val onProgress: ((Double) -> Unit)? = null,  // 进度回调
    ) {
        suspend operator fun invoke(
        ): Boolean {
            return with(handler.highlightApi.submitHighlightWithResult(
                id,
                request,
            )) {
                if (isSuccessful) {
                    onProgress?.invoke(100.0)
                }

                isSuccessful
            }
        }
    }
}

// Like runCatching, but rethrows cancellation unless it comes from a timeout.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        // TimeoutCancellationException is a CancellationException, so it must be caught first;
        // that turns an expired timeout into a failure while other cancellation still propagates.
        // Because the function is inline, block may call suspend functions when used from a
        // suspend function.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
