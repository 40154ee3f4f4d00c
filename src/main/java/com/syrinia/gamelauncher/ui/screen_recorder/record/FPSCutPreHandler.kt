/*
 * Runs the client side of an AI highlight cut for one recorded video. requestCut marks the entity
 * SUBMITTING and calls getFPSMode through retry. getFPSMode samples frames evenly over the video,
 * uploads them as a zip and asks the server for an FPSMode. A CS mode takes the short
 * submitCsHighlight path, which uploads the audio track and posts the highlight with the audio
 * path. Every other mode except NONE runs submitHighlight, a two-pass search: it verifies coarse
 * samples, refines the valid windows into finer samples and verifies those, then posts the
 * resulting segments with an uploaded audio track. Failures record FAILED and a reason through
 * AICutDao, and temporary zips are deleted once they are uploaded.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.media.MediaMetadataRetriever
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightFPSModeRequest
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.request.HighlightSegmentMultiVerifyRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.storage.MediaStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.storage.ZipStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/**
 * CutPreHandler implementation. It keeps no mutable state of its own; progress and outcome are
 * kept on the AICut entity through AICutDao.
 */
class FPSCutPreHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val videoDao: VideoDao,
    private val massVideoFrameRetriever: MassVideoFrameRetriever,
    private val highlightApi: HighlightApi,
    private val zipStorage: ZipStorage,
    private val audioStorage: MediaStorage,
    private val userSession: UserSession,
    private val cutMediaHandler: CutMediaHandler
) : CutPreHandler {

    // Determines the FPS mode from thumbnails spread evenly over the whole video.
    private suspend fun getFPSMode(
        entityId: Long,
        submitGameId: String,
        onProgressUpdate: ((Double) -> Unit)?
    ): FPSMode {
        // With no logged-in user this returns NONE, and requestCut then treats NONE as a failure.
        val userId = userSession.getCurrentUserId() ?: return FPSMode.NONE
        // error() throws IllegalStateException. Here it is raised inside requestCut's retry block,
        // whose catch maps any non-cancellation throwable to NONE.
        val aiCutEntity = aiCutDao.getAICutEntity(entityId) ?: error("entity not found: $entityId")
        val videoFile = getEntityVideoFile(entityId, aiCutDao, videoDao, context)
            ?: error("video file not found: $entityId")
        val retriever = MediaMetadataRetriever()
        // If setDataSource fails, the retriever is released before the exception is rethrown, so
        // its native resources are not left open.
        try {
            retriever.setDataSource(videoFile.absolutePath)
        } catch (e: Throwable) {
            runCatching { retriever.release() }
            throw e
        }
        // Missing or non-numeric duration metadata becomes 0. That value then takes the
        // invalid-duration branch below.
        val durationMs = runCatching {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                ?: 0L
        }.getOrDefault(0L)
        runCatching {
            retriever.release()
        }.onFailure {
            Timber.e(it, "release retriever error")
        }
        if (durationMs <= 0) {
            Timber.e("invalid video duration: $durationMs")
            // The entity is marked FAILED before throwing. If the attempt still ends as NONE,
            // requestCut later overwrites the reason with its own message.
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "invalid video duration: $durationMs"
            )
            error("invalid video duration: $durationMs")
        }
        // Integer division truncates, so 59_999 ms becomes 59 s.
        val seconds = (durationMs / 1000).toInt()
        val timestamps =
            (0..seconds step maxOf(1, seconds / FPS_DETERMINATION_THUMBNAILS)).toMutableSet()
        timestamps.add(seconds)
        Timber.d("get mode thumbnails, timestamps: $timestamps")
        // The TimeoutCancellationException catch must come before the CancellationException catch,
        // because it is a subclass. Swapped, a timeout would be rethrown instead of being turned
        // into null.
        val modeFile = try {
            massVideoFrameRetriever.getThumbnailsZip(
                id = entityId,
                videoFile = videoFile,
                timestamps = timestamps.map { it.toFloat() },
                onProgressUpdate = { _, percent -> onProgressUpdate?.invoke(percent) }
            )
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (modeFile == null) {
            Timber.e("fail to get mode thumbnails")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "fail to get thumbnails")
            error("fail to get mode thumbnails")
        }
        Timber.d("upload mode thumbnails, size ${modeFile.length()}")
        val mode = try {
            // The upload key goes to determineFPSMode. An upload or API failure yields NONE
            // instead of an exception.
            val modeKey = zipStorage.upload(
                file = modeFile,
                category = StorageCategory.SEGMENTS.value,
                subCategory = aiCutEntity.submitGameId,
                tag = "${userId}_${entityId}_fpsMode",
                onProgressUpdate = { onProgressUpdate?.invoke(it) }
            )
            highlightApi.determineFPSMode(submitGameId, HighlightFPSModeRequest(modeKey)).mode
        } catch (e: TimeoutCancellationException) {
            FPSMode.NONE
        } catch (e: CancellationException) {
            modeFile.delete()
            throw e
        } catch (e: Throwable) {
            FPSMode.NONE
        }
        modeFile.delete()
        return mode
    }

    /**
     * Handles every non-CS mode. It creates a cut on the server, then narrows the video down to
     * highlight segments in two verification rounds: 60 s windows first, then 5 s samples inside
     * the valid windows. Finally it uploads audio and posts the segments. Progress is reported at
     * 10, 45 and 80, with the frame and upload callbacks also forwarding their own percentages.
     */
    suspend fun submitHighlight(
        entityId: Long,
        submitGameId: String,
        onProgressUpdate: ((Double) -> Unit)?
    ): AICutSubmitResult {
        val userId = userSession.getCurrentUserId() ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "user not logged in")
            return AICutSubmitResult.FAILED
        }
        Timber.i("initiate highlight for $entityId, $submitGameId")
        val postedCutId = try {
            // The request always carries FPSMode.CHICKEN, whichever non-CS mode requestCut stored.
            highlightApi.postHighlight(
                HighlightRequest(
                    gameId = submitGameId,
                    fpsMode = FPSMode.CHICKEN
                )
            )
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val cutId = postedCutId ?: run {
            Timber.e("failed to initiate highlight")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to initiate highlight")
            return AICutSubmitResult.FAILED
        }
        onProgressUpdate?.invoke(10.0)
        Timber.i("ai cut cutId: $cutId")
        aiCutDao.updateAICutCutId(entityId, cutId)

        val aiCutEntity = aiCutDao.getAICutEntity(entityId) ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "entity not found")
            return AICutSubmitResult.FAILED
        }
        val videoFile = getEntityVideoFile(entityId, aiCutDao, videoDao, context) ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "video not found")
            return AICutSubmitResult.FAILED
        }
        // get video duration
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoFile.absolutePath)
        val durationMs = runCatching {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                ?: 0L
        }.getOrDefault(0L)
        runCatching {
            retriever.release()
        }.onFailure {
            Timber.e(it, "release retriever error")
        }
        if (durationMs <= 0) {
            Timber.e("invalid video duration: $durationMs")
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "invalid video duration: $durationMs"
            )
            return AICutSubmitResult.FAILED
        }

        // fetch minutes thumbnails
        Timber.d("get minutes thumbnails, video duration: $durationMs")
        val seconds = (durationMs / 1000).toInt()
        // The samples are anchored at the end of the video and count down in 60 s steps. Then 0 is
        // appended, the order is reversed and duplicates are dropped. For 150 s this gives 150,
        // 90, 30, then 0, which becomes [0, 30, 90, 150]; only the first window is shorter than 60
        // s. For 120 s the result is [0, 60, 120].
        val initialRange =
            (seconds downTo 0 step INITIAL_RECOGNITION_INTERVAL).plus(0).reversed()
                .distinct().takeIf { it.isNotEmpty() } ?: run {
                Timber.e("fail to get initial ranges thumbnails, empty range")
                aiCutDao.updateAICutState(
                    entityId,
                    AICutState.FAILED,
                    "initialRange is empty, duration: $seconds"
                )
                return AICutSubmitResult.FAILED
            }
        val initialZip = try {
            // Unlike getFPSMode, the frame retriever is keyed by the server cutId here, not by the
            // entity id.
            massVideoFrameRetriever.getThumbnailsZip(
                id = cutId,
                videoFile = videoFile,
                timestamps = initialRange.map { it.toFloat() },
                onProgressUpdate = { _, percent -> onProgressUpdate?.invoke(percent) }
            )
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val initialFile = initialZip ?: run {
            Timber.e("fail to get minutes thumbnails")
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "failed to get minutes thumbnails, file size ${videoFile.length()}"
            )
            return AICutSubmitResult.FAILED
        }
        // verify minutes thumbnails
        Timber.d("upload minutes thumbnails, size ${initialFile.length()}")
        val response1 = try {
            // The upload tag ends with the 60 s interval, which tells it apart from the 5 s upload
            // later.
            val initialKey = zipStorage.upload(
                file = initialFile,
                category = StorageCategory.SEGMENTS.value,
                subCategory = aiCutEntity.submitGameId,
                tag = "${userId}_${cutId}_$INITIAL_RECOGNITION_INTERVAL",
                onProgressUpdate = { onProgressUpdate?.invoke(it) }
            )
            highlightApi.verifyMultiSegment(
                gameId = submitGameId,
                request = HighlightSegmentMultiVerifyRequest(
                    imgZipUrl = initialKey,
                    highlightId = cutId
                )
            )
        } catch (e: TimeoutCancellationException) {
            Timber.w(e, "error")
            null
        } catch (e: CancellationException) {
            initialFile.delete()
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "error")
            null
        }
        // The zip is deleted whether or not verification succeeded. The cancellation path deletes
        // it itself before rethrowing.
        initialFile.delete()
        val minutesValidationResponse = response1 ?: run {
            Timber.e("fail to get verify response")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "fail to get verify response")
            return AICutSubmitResult.FAILED
        }
        if (minutesValidationResponse.isEmpty()) {
            Timber.e("empty validation response")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "empty validation response")
            return AICutSubmitResult.FAILED
        }
        onProgressUpdate?.invoke(45.00)

        // split minutes thumbnails
        val secondaryRanges = mutableListOf<List<Int>>()
        // This relies on the response being in the same order as the submitted timestamps. A VALID
        // entry i marks the window from initialRange[i] to initialRange[i+1]. The last entry has
        // no successor, so it is always skipped.
        minutesValidationResponse.forEachIndexed { index, data ->
            if (data.validation != SegmentValidation.VALID) return@forEachIndexed
            val start = initialRange[index]
            val end = initialRange.getOrNull(index + 1) ?: -1
            if (end == -1 || start >= end) {
                Timber.w("invalid range: index $index, $start - $end")
                return@forEachIndexed
            }
            // The window is sampled every 5 s, and its end is added. For 0..32 this gives 0, 5,
            // ..., 30, 32. For 30..90 the end is already included, and distinct drops the copy.
            secondaryRanges += (((start..end step ENHANCE_RECOGNITION_INTERVAL) + end).distinct())
        }
        // failed when no valid range
        if (secondaryRanges.isEmpty()) {
            Timber.e("fail to get ranges thumbnails from minutes, empty range")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "no valid initial ranges")
            return AICutSubmitResult.FAILED
        }
        Timber.d("validRanges: $secondaryRanges")

        // do overlap merge
        val mergedRange = mergeOverlappedRanges(secondaryRanges, 5)
        val secondaryRange =
            mergedRange.takeLast(MAX_RECOGNITION_THUMBNAILS).takeIf { it.isNotEmpty() } ?: run {
                Timber.e("fail to get ranges thumbnails, empty range")
                aiCutDao.updateAICutState(
                    entityId,
                    AICutState.FAILED,
                    "fail to get secondaryRange from $secondaryRanges"
                )
                return AICutSubmitResult.FAILED
            }
        // validated thumbnails
        val secondaryZip = try {
            massVideoFrameRetriever.getThumbnailsZip(
                id = requireNotNull(aiCutEntity.cutId),
                videoFile = videoFile,
                timestamps = secondaryRange.map { it.toFloat() },
                onProgressUpdate = { _, percent -> onProgressUpdate?.invoke(percent) }
            )
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val zipFile = secondaryZip ?: run {
            Timber.e("fail to get ranges thumbnails")
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "fail to get ranges thumbnails"
            )
            return AICutSubmitResult.FAILED
        }
        Timber.d("upload secondaryRange thumbnails, size ${zipFile.length()}")
        val validationResponse = try {
            val key = zipStorage.upload(
                file = zipFile,
                category = StorageCategory.SEGMENTS.value,
                subCategory = aiCutEntity.submitGameId,
                tag = "${userId}_${cutId}_$ENHANCE_RECOGNITION_INTERVAL",
                onProgressUpdate = { onProgressUpdate?.invoke(it) }
            )
            highlightApi.verifyMultiSegment(
                gameId = submitGameId,
                request = HighlightSegmentMultiVerifyRequest(
                    imgZipUrl = key,
                    highlightId = cutId
                )
            )
        } catch (e: TimeoutCancellationException) {
            Timber.w(e, "error")
            null
        } catch (e: CancellationException) {
            zipFile.delete()
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "error")
            null
        }
        zipFile.delete()
        val finalResponse = validationResponse ?: run {
            Timber.e("fail to get verify response")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "fail to get verify response")
            return AICutSubmitResult.FAILED
        }
        onProgressUpdate?.invoke(80.0)

        // collect valid segments and the ranges that could not be used
        val finalValidSegments = mutableListOf<SegmentObject>()
        val invalidRangeResults = mutableListOf<Triple<Int, Int, Int>>()
        // Each VALID timestamp i becomes a segment from secondaryRange[i] to secondaryRange[i+1].
        // A VALID entry with no successor is recorded with end -1 in invalidRangeResults. That
        // list appears only in the failure reason when no segment survives.
        finalResponse.forEachIndexed { index, data ->
            if (data.validation != SegmentValidation.VALID) return@forEachIndexed
            val start = secondaryRange[index]
            val end = secondaryRange.getOrNull(index + 1) ?: -1
            if (end == -1 || start >= end) {
                Timber.w("invalid range: index $index, $start - $end")
                invalidRangeResults += Triple(index, start, end)
                return@forEachIndexed
            }
            finalValidSegments += SegmentObject(
                start = start.toFloat(),
                end = end.toFloat(),
                priority = data.priority,
                prevData = data.prevData,
                curData = data.curData
            )
        }
        Timber.d("finalValidSegments: $finalValidSegments")
        if (finalValidSegments.isEmpty()) {
            Timber.e("finalValidSegments is empty")
            aiCutDao.updateAICutState(
                entityId,
                AICutState.FAILED,
                "finalValidSegments is empty, invalidRange $invalidRangeResults"
            )
            return AICutSubmitResult.FAILED
        }

        Timber.d("upload audio")
        val uploadedAudio = try {
            // This is called without the boolean flag that submitCsHighlight passes as true.
            cutMediaHandler.uploadAudioTrack(entityId) { onProgressUpdate?.invoke(it) }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val audioUrl = uploadedAudio ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to upload audio")
            return AICutSubmitResult.FAILED
        }
        // The URL is stored on the entity, and its storage path, not the URL itself, is what the
        // server receives.
        aiCutDao.updateAICutAudioUrl(entityId, audioUrl)

        val audioPath = audioStorage.getStoragePath(audioUrl)
        val response = HighlightSegmentSubmitRequest(
            audioPath = audioPath,
            segments = finalValidSegments
        )
        Timber.d("post to server, with audioPath $audioPath")
        val result = try {
            retry(maxAttempts = 3) {
                val test = highlightApi.postHighlightSegments(
                    cutId = cutId,
                    segments = response
                )
                onProgressUpdate?.invoke(Math.random() * (50 - 45) + 45)
                test
            }
        } catch (e: TimeoutCancellationException) {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        // SUBMITTED is written first. When posting returned false or failed, FAILED with a reason
        // then overwrites it.
        aiCutDao.updateAICutState(entityId, AICutState.SUBMITTED)
        if (result) {
            return AICutSubmitResult.SUCCESS
        } else {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to submit highlight")
            return AICutSubmitResult.FAILED
        }
    }

    /**
     * The CS flow extracts no thumbnails. It uploads the audio track, records its URL, and creates
     * the cut with the audio storage path and FPSMode.CS. It is SUBMITTED as soon as the server
     * returns a cutId.
     */
    private suspend fun submitCsHighlight(
        entityId: Long,
        submitGameId: String,
        onProgressUpdate: ((Double) -> Unit)?
    ): AICutSubmitResult {
        Timber.i("initiate highlight for $entityId, $submitGameId")
        val uploadedAudio = try {
            // The second argument is passed as true only in this flow.
            cutMediaHandler.uploadAudioTrack(entityId, true) { onProgressUpdate?.invoke(it) }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val audioUrl = uploadedAudio ?: run {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to upload audio")
            return AICutSubmitResult.FAILED
        }
        aiCutDao.updateAICutAudioUrl(entityId, audioUrl)

        val postedCutId = try {
            val audio = audioStorage.getStoragePath(audioUrl)
            highlightApi.postHighlight(
                HighlightRequest(
                    gameId = submitGameId,
                    path = audio,
                    fpsMode = FPSMode.CS
                )
            )
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val cutId = postedCutId ?: run {
            Timber.e("failed to initiate highlight")
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to initiate highlight")
            return AICutSubmitResult.FAILED
        }
        aiCutDao.updateAICutCutId(entityId, cutId)
        aiCutDao.updateAICutState(entityId, AICutState.SUBMITTED)
        return AICutSubmitResult.SUCCESS
    }

    /**
     * Entry point. It writes SUBMITTING, determines the mode with up to three attempts, stores it
     * and dispatches. Cancellation is rethrown; any other failure while determining the mode ends
     * as FAILED.
     */
    override suspend fun requestCut(
        entityId: Long,
        submitGameId: String,
        onProgressUpdate: ((Double) -> Unit)?
    ): AICutSubmitResult {
        aiCutDao.updateAICutState(entityId, AICutState.SUBMITTING)
        val mode = try {
            retry(maxAttempts = 3) {
                getFPSMode(entityId, submitGameId, onProgressUpdate)
            }
        } catch (e: TimeoutCancellationException) {
            FPSMode.NONE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FPSMode.NONE
        }
        Timber.d("fps mode: $mode")
        if (mode == FPSMode.NONE) {
            aiCutDao.updateAICutState(entityId, AICutState.FAILED, "failed to determine fps mode")
            return AICutSubmitResult.FAILED
        }
        // The mode is stored as its toString() form.
        aiCutDao.updateFPSMode(entityId, mode.toString())

        // NONE has already returned above, so every remaining mode other than CS goes through the
        // thumbnail search.
        return if (mode != FPSMode.CS) {
            submitHighlight(entityId, submitGameId, onProgressUpdate)
        } else {
            submitCsHighlight(entityId, submitGameId, onProgressUpdate)
        }
    }

    companion object {
        /**
         * The divisor for the FPS-mode sampling step; this gives roughly 11 to 12 evenly spaced
         * points for videos of 10 s or longer.
         */
        const val FPS_DETERMINATION_THUMBNAILS: Int = 10
        /**
         * The spacing in seconds of the first-round samples, and the suffix of that round's upload
         * tag.
         */
        const val INITIAL_RECOGNITION_INTERVAL: Int = 60
        /**
         * The spacing in seconds of the second-round samples inside valid windows. It is also
         * passed to mergeOverlappedRanges.
         */
        const val ENHANCE_RECOGNITION_INTERVAL: Int = 5
        /**
         * The cap on second-round timestamps; the earliest ones beyond it are discarded.
         */
        const val MAX_RECOGNITION_THUMBNAILS = 120
    }
}
