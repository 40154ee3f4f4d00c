/*
 * Checks highlight segments against frames from the recorded video, then submits the ones that
 * pass. The cut record gives the original video, the frame offset and the game id. Each segment's
 * end time plus that offset becomes a timestamp, and the timestamps go through in chunks. For each
 * chunk, a zip of frames is extracted, uploaded to storage and verified by the highlight API.
 * Segments marked valid take the server's priority and frame data and are submitted together as
 * the final highlight. Cancellation is always rethrown, and most other failures turn into an empty
 * result.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.net.Uri
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightSegmentMultiVerifyRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.response.SegmentValidationData
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.storage.ZipStorage
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

class FPSSegmentValidator
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val videoDao: VideoDao,
    private val massVideoFrameRetriever: MassVideoFrameRetriever,
    private val zipStorage: ZipStorage,
    private val highlightApi: HighlightApi,
) : SegmentValidator {

    // Returns start/end pairs from the final submission, or an empty list if the cut or video is
    // missing or the path can't be resolved. It is also empty if any chunk's frames fail, no
    // segment is valid or the submit fails. Frame extraction and upload progress both go to the
    // same callback.
    override suspend fun validate(
        cutId: Long,
        segments: List<SegmentObject>,
        onProgressUpdate: (progress: Int) -> Unit
    ): List<Pair<Float, Float>> {
        val aiCut = aiCutDao.getAICutEntityByCutId(cutId)
        if (aiCut == null) {
            Timber.w("validateFPSCS - ai cut not found: $cutId")
            return listOf()
        }
        val video = videoDao.getVideoEntity(aiCut.originalVideoId)
        if (video == null) return listOf()
        val uri = Uri.parse(video.videoUri)
        val videoPath =
            MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, uri)
                ?: return listOf()
        val videoFile = File(videoPath)
        // A missing offset counts as zero; for example, end 12.5 with offset 0.5 gives a timestamp
        // of 13.0.
        val validationOffset = aiCut.fpsValidateOffset ?: 0f
        val validSegments = mutableListOf<SegmentObject>()
        // Frames are extracted, uploaded and verified in batches of this many timestamps
        val chunkSize = 120
        // For example, 250 segments become chunks of 120, 120 and 10 timestamps.
        val timestamps = segments.map { it.end + validationOffset }.chunked(chunkSize)
        // The lambda's timestamps parameter hides the outer list, and index is the chunk number.
        timestamps.forEachIndexed { index, timestamps ->
            val zipFile =
                try {
                    massVideoFrameRetriever.getThumbnailsZip(
                        index.toLong(),
                        videoFile,
                        timestamps,
                        { current, _ -> onProgressUpdate(current) },
                        true
                    )
                } catch (e: TimeoutCancellationException) {
                    // TimeoutCancellationException is a subtype of CancellationException, so it
                    // has to be caught first to be handled instead of rethrown.
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            if (zipFile == null) {
                Timber.w("validateFPSCS - failed to get thumbnails for $timestamps")
                // A single chunk failure drops every valid segment from earlier chunks, and no
                // fail state is posted.
                return listOf()
            }
            // For example, cut 7, chunk 2 with 10 timestamps gives "7_2_10_cs_validation".
            val name = "${cutId}_${index}_${timestamps.size}_cs_validation"
            val validations: List<SegmentValidationData> =
                try {
                    val segmentKey = zipStorage.upload(
                        zipFile,
                        StorageCategory.SEGMENTS.value,
                        aiCut.submitGameId,
                        name,
                        { progress -> onProgressUpdate(progress.toInt()) }
                    )
                    // The response list is read by position, so it is taken to line up with this
                    // chunk's timestamps.
                    highlightApi.verifyMultiSegment(
                        aiCut.submitGameId,
                        HighlightSegmentMultiVerifyRequest(segmentKey, aiCut.cutId!!)
                    )
                } catch (e: TimeoutCancellationException) {
                    Timber.e(e, "validateFPSCS - failed to validate $e")
                    // A failed verify gives this chunk no valid segments, but later chunks still
                    // run.
                    listOf()
                } catch (e: CancellationException) {
                    // The zip is deleted here because the delete below is skipped when the
                    // exception is rethrown.
                    zipFile.delete()
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e, "validateFPSCS - failed to validate $e")
                    listOf()
                }
            zipFile.delete()
            validations.forEachIndexed { j, data ->
                if (data.validation == SegmentValidation.VALID) {
                    // Turns the chunk position back into the segment index; for chunk 1, entry 5,
                    // that is 1*120+5 = 125.
                    val new = segments[index * chunkSize + j].copy(
                        priority = data.priority,
                        prevData = data.prevData,
                        curData = data.curData
                    )
                    validSegments.add(new)
                }
            }
        }
        if (validSegments.isEmpty()) {
            Timber.w("validateFPSCS - no valid segments")
            try {
                // Reporting the failure is best effort, and any error apart from cancellation is
                // ignored.
                highlightApi.postHighlightState(
                    cutId,
                    HighlightStateRequest.fail("no valid segments")
                )
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            return listOf()
        }
        val segmentTimes = try {
            highlightApi.submitHighlightFinal(
                cutId,
                HighlightSegmentSubmitRequest(validSegments)
            )
        } catch (e: TimeoutCancellationException) {
            Timber.e(e, "validateFPSCS - failed to submit $e")
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "validateFPSCS - failed to submit $e")
            null
        } ?: listOf()
        // Entries 0 and 1 of each returned item become the start and end of the pair.
        return segmentTimes.map { it[0] to it[1] }
    }
}
