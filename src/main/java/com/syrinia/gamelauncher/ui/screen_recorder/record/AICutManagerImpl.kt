/*
 * Runs the device side of AI highlight cuts, with each cut kept as a Room row in aiCutDao.
 * prepareVideoForAICut inserts a PREPARING row, and requestAICut hands it to a pre-handler chosen
 * by game type. handleSegmentation then turns the returned segments into a video:
 * produceVideoHighlight cuts each segment with FFmpegKit, joins the clips in xFadeVideos and can
 * mix in music, and the file's path, duration and DONE state go back onto the row. UI progress is
 * kept per cutId in cutProgressFlow and read through observeProgress. The remaining methods query,
 * observe, update or delete rows, and their HighlightApi calls ignore non-cancellation errors.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.room.withTransaction
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.StreamInformation
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.bus.Analytics
import com.syrinia.core.utils.md5
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.notification.SegmentationStateRepo
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager.CutProgress
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.callbacks5.CutFloatProgressUpdater
import app.callbacks5.CutStepProgressUpdater
import timber.log.Timber

class AICutManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val videoDao: VideoDao,
    internal val aiCutDao: AICutDao,
    private val highlightApi: HighlightApi,
    private val commandGenerator: AICutCommandGenerator,
    private val mediaRepo: MediaRepo,
    private val mobaCutPreHandler: MobaCutPreHandler,
    private val fpsCutPreHandler: FPSCutPreHandler,
    private val uniCutPreHandler: UniCutPreHandler,
    private val aiCutWatchedCache: AiCutWatchedCache,
    private val appDispatchers: AppCoroutineDispatchers,
    private val segmentValidatorFactory: SegmentValidatorFactory,
    private val stateRepo: SegmentationStateRepo,
    internal val db: AppDatabase,
    private val subscriptionManager: SubscriptionManager,
) : AICutManager {

    /**
     * A dispatcher backed by one dedicated thread, used for the body of handleSegmentation; work
     * inside the nested withContext(Dispatchers.IO) calls runs on the shared IO pool instead.
     */
    private val ioExecutorDispatcher = Executors.newSingleThreadExecutor()
        .asCoroutineDispatcher()

    /**
     * Progress keyed by cutId. Every write in this class replaces the whole map with an edited
     * copy rather than mutating it, and entries are only added or overwritten here, never removed.
     */
    internal val cutProgressFlow = MutableStateFlow<Map<Long, CutProgress>>(emptyMap())

    /**
     * Creates the row that later steps look up, in state PREPARING and not watched; the id Room
     * assigns on insert is returned and is the entityId the other methods take.
     */
    override suspend fun prepareVideoForAICut(
        videoUri: Uri,
        videoStoreId: Long,
        gameId: String,
        submitGameId: String,
    ): Long {
        // start preparing
        val cutEntity = AICutEntity(
            gameId = gameId,
            originalVideoId = videoStoreId,
            state = AICutState.PREPARING,
            submitGameId = submitGameId,
            watched = false
        )
        val entityId = aiCutDao.insert(cutEntity)
        return entityId
    }

    /**
     * Routes by game type: MOBA and MOBA_OCR go to the MOBA pre-handler and FPS to the FPS one.
     * Every other type falls to the universal handler, and the chosen handler's result is returned
     * unchanged.
     */
    override suspend fun requestAICut(
        entityId: Long,
        submitGameId: String,
        highlightGameType: HighlightGameType,
        onProgressUpdate: ((Double) -> Unit)?
    ): AICutSubmitResult {
        Timber.d("request ai cut: $entityId, $highlightGameType")
        return when (highlightGameType) {
            HighlightGameType.MOBA, HighlightGameType.MOBA_OCR -> {
                mobaCutPreHandler.requestCut(entityId, submitGameId, onProgressUpdate)
            }

            HighlightGameType.FPS -> {
                fpsCutPreHandler.requestCut(entityId, submitGameId, onProgressUpdate)
            }

            else -> {
                uniCutPreHandler.requestCut(entityId, submitGameId, onProgressUpdate)
            }
        }
    }

    /**
     * Called when the request ai cut complete, use the segments to generate the ffmpeg
     * command to cut the video.
     *
     */
    override suspend fun handleSegmentation(
        cutId: Long,
        segments: List<SegmentObject>,
        requireValidation: Boolean,
        force: Boolean,
        editorConfig: EditorConfig?
    ): Boolean {
        Timber.i("apply segmentation: cutId $cutId, $segments, requireValidation $requireValidation")
        Timber.i("editorConfig $editorConfig")
        // The whole body runs on the single-thread dispatcher, and each return@withContext
        // supplies the method's Boolean. The result is true only for an already successful row or
        // a finished cut.
        return withContext(ioExecutorDispatcher) {
            // get matched video uri
            val entity = aiCutDao.getAICutEntityByCutId(cutId)
                ?: run {
                    Timber.w("ai cut not found: $cutId")
                    return@withContext false
                }

            // An empty list ends the cut as DONE rather than FAILED, yet the method still returns
            // false.
            if (segments.isEmpty()) {
                aiCutDao.updateAICutState(entity.id, AICutState.DONE, "video segments is empty")
                return@withContext false
            }

            // Without force, a row that already succeeded is left alone and reported as true, so
            // the same segments delivered twice do no work; force re-cuts it, for example with new
            // editor settings.
            if (entity.isSuccess() && !force) {
                Timber.w("aiCutEntity is success: $entity")
                return@withContext true
            }

            // From here on, each failure marks the row DONE when forced and FAILED otherwise, so a
            // forced run that fails leaves the row DONE.
            val cutEntity = videoDao.getVideoEntity(entity.originalVideoId)
                ?: run {
                    aiCutDao.updateAICutState(
                        entity.id,
                        if (force) AICutState.DONE else AICutState.FAILED,
                        "video not found of $entity"
                    )
                    return@withContext false
                }

            // The stored MediaStore uri is resolved to a filesystem path; a null path and a file
            // that no longer exists take the same failure branch.
            val inputFile = MediaStoreUtils.getRealVideoPathFromURI(
                context.contentResolver,
                Uri.parse(cutEntity.videoUri)
            )?.let(::File)
                ?.takeIf { file -> file.exists() }
                ?: run {
                    aiCutDao.updateAICutState(
                        entity.id,
                        if (force) AICutState.DONE else AICutState.FAILED,
                        "failed to get video file"
                    )
                    return@withContext false
                }

            // calculate the input file md5
            val md5 = inputFile.md5()
            // The source md5 is stored before the state becomes SEGMENTING, so it is recorded even
            // if the cut fails later.
            Timber.i("update original video md5: $md5")
            aiCutDao.updateOriginalVideoMD5(entity.id, md5)

            // start cutting video
            aiCutDao.updateAICutState(entity.id, AICutState.SEGMENTING)

            // When forced, only the editor's musicUrl counts, even if the row has effects.
            // Otherwise the row's own effectMusic is used only when hasEffects is set. For
            // example, force with a null editorConfig gives no music.
            val effectMusic = when {
                force -> editorConfig?.musicUrl
                entity.hasEffects && entity.effectMusic != null -> requireNotNull(entity.effectMusic)
                else -> null
            }

            // observe download progress when music url is present
            if (!effectMusic.isNullOrEmpty()) {
                // collectLatest suspends until the observed flow completes, so the cut does not
                // move on while it is emitting. Each emission only sets totalSegment for this
                // cutId, starting from CutProgress.EMPTY if there is no entry yet.
                mediaRepo.observeMediaFile(effectMusic).collectLatest {
                    cutProgressFlow.update { progressMap ->
                        progressMap.toMutableMap().also { map ->
                            map[cutId] = (map[cutId] ?: CutProgress.EMPTY)
                                .copy(totalSegment = segments.size)
                        }
                    }
                }
            }

            // Without validation the server segments are used as given, as (start, end) pairs in
            // seconds. With validation, the validator built for the row's fpsMode may return a
            // different list, possibly an empty one.
            val finalSegments: List<Pair<Float, Float>> = if (!requireValidation) {
                segments.map { it.start to it.end }
            } else {
                val validator = segmentValidatorFactory.create(entity.fpsMode)
                validator.validate(cutId, segments, CutStepProgressUpdater(this@AICutManagerImpl, cutId, segments))
            }

            // Save segment count to database
            aiCutDao.updateSegmentCount(entity.id, finalSegments.size)

            // The segment count saved just above is the count after validation, and it is written
            // even when it is zero and the run fails next.
            Timber.d("finalSegments: $finalSegments")
            if (finalSegments.isEmpty()) {
                aiCutDao.updateAICutState(
                    entity.id,
                    if (force) AICutState.DONE else AICutState.FAILED,
                    "The segments is empty"
                )
                return@withContext false
            }

            val overlayImagePath = editorConfig?.overlayImage
            val overlayImageOffset = editorConfig?.overlayImageOffset
            val cropRatio = editorConfig?.cropRatio ?: EditorConfig.CropRatio.ORIGINAL
            // The output goes to app-private filesDir, named with the HHmmss_yyyyMMdd stamp from
            // dateString.
            val outputFile = context.filesDir.path + "/oxo_highlight_${dateString()}.mp4"

            // start executing the cut command
            // Without premium access the source audio is kept
            val keepSourceAudio = !subscriptionManager.hasPremiumAccess()
            // keepSourceAudio is true only without premium access. The CutFloatProgressUpdater is
            // given this manager, the cutId and the original segments from before validation.
            val result = produceVideoHighlight(
                entity,
                inputFile,
                finalSegments,
                outputFile,
                keepSourceAudio,
                effectMusic,
                overlayImagePath,
                overlayImageOffset,
                cropRatio,
                CutFloatProgressUpdater(this@AICutManagerImpl, cutId, segments)
            )
            // If the row already holds a stateCause, that cause is kept and only the state
            // changes; otherwise a generic message with the exception is stored.
            if (result.isFailure) {
                Timber.e("failed to produce highlight video to $outputFile")
                val cause = aiCutDao.getAICutStateCause(entity.id)
                val failedState = if (force) AICutState.DONE else AICutState.FAILED
                if (cause.isNullOrEmpty()) {
                    aiCutDao.updateAICutState(
                        entity.id,
                        failedState,
                        "failed to produce highlight video to $outputFile, ${result.exceptionOrNull()}"
                    )
                } else {
                    aiCutDao.updateAICutState(entity.id, failedState, cause)
                }
                return@withContext false
            }
            // The Result holds the elapsed milliseconds from produceVideoHighlight, and that value
            // is what goes to analytics.
            result.getOrNull()?.let { Analytics.logAICutSpentTime(it) }

            Timber.i("spent ${result.getOrNull()}ms, segmentation applied: $outputFile")
            // get the duration of the final video, ms
            val retriever = MediaMetadataRetriever()
            // The duration is read from the finished file's metadata in milliseconds; if the key
            // is missing, 0 is stored below. A release error is only logged, since the file is
            // already complete.
            retriever.setDataSource(outputFile)
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            runCatching {
                retriever.release()
            }.onFailure { Timber.e(it, "release retriever error") }
            Timber.d("final duration: $duration")

            // DONE, the output path and the duration are stored together; the row is then flagged
            // to notify at startup, and only after both writes does the method return true.
            aiCutDao.updateAICutVideoUri(entity.id, AICutState.DONE, outputFile, duration ?: 0)

            // notify user
            aiCutDao.setNotifyAtStartup(entity.id)
            true
        }
    }

    /**
     * Formats the current local time as hours, minutes and seconds, an underscore, then year,
     * month and day; both the output file and the temporary merge file are named with it.
     */
    internal fun dateString(): String =
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss_yyyyMMdd"))

    /**
     * Cuts the segments out of the input video, joins them and attaches the music if present.
     * Returns the spent time in ms.
     */
    private suspend fun produceVideoHighlight(
        entity: AICutEntity,
        inputFile: File,
        segments: List<Pair<Float, Float>>,
        outputPath: String,
        keepSourceAudio: Boolean,
        musicUrl: String?,
        overlayImagePath: String?,
        overlayImageOffset: Pair<Float, Float>?,
        cropRatio: EditorConfig.CropRatio,
        onProgress: (Float) -> Unit,
    ): Result<Long> = withContext(Dispatchers.IO) {
        // Any exception, such as ffprobe finding no video stream or an FFmpeg session failing,
        // becomes a failed Result for handleSegmentation to record.
        runCatching {
            val startTime = System.currentTimeMillis()
            // The first video stream's information is passed to the join command, and a file
            // without a video stream fails before any segment is cut.
            val videoStream = FFprobeKit.getMediaInformation(inputFile.path).mediaInformation
                ?.streams
                ?.firstOrNull { it.type == "video" }
                ?: throw IllegalStateException("no video stream found in $inputFile")
            // All clips are cut before any join happens, and they are then passed together to
            // xFadeVideos.
            val clips = segmentVideo(entity.id, startTime, inputFile, segments, onProgress)
            try {
                // Without music, the join writes straight to outputPath. With music, it writes to
                // a cacheDir file, and attachMusic then mixes the music into outputPath at volume
                // 1.
                if (musicUrl.isNullOrEmpty()) {
                    xFadeVideos(
                        entity, clips, videoStream, outputPath, keepSourceAudio,
                        overlayImagePath, overlayImageOffset, cropRatio, onProgress
                    )
                } else {
                    val mergedPath = context.cacheDir.path + "/merged_${dateString()}.mp4"
                    try {
                        xFadeVideos(
                            entity, clips, videoStream, mergedPath, keepSourceAudio,
                            overlayImagePath, overlayImageOffset, cropRatio, onProgress
                        )
                        attachMusic(1f, mergedPath, musicUrl, outputPath, onProgress)
                    } finally {
                        // The intermediate merge file is removed whether the join or the music
                        // step succeeds or throws.
                        File(mergedPath).delete()
                    }
                }
            } finally {
                // Segment files are removed after the join in every outcome, since only the joined
                // output is kept.
                clips.forEach { File(it.path).delete() }
            }
            // Wall-clock time in milliseconds, from before the probe to after the last step.
            System.currentTimeMillis() - startTime
        }
    }

    private suspend fun segmentVideo(
        entityId: Long,
        timestamp: Long,
        inputFile: File,
        segments: List<Pair<Float, Float>>,
        onProgress: (Float) -> Unit,
    ): List<VideoSegment> = withContext(Dispatchers.IO) {
        // Segments are cut in order, each by a blocking FFmpegKit.execute. Each file name carries
        // the entity id, the run's start time in milliseconds and the index, so segments of one
        // run, or of different runs, get separate files.
        segments.mapIndexed { index, (start, end) ->
            val segmentFile = File(context.cacheDir, "segment_${entityId}_${timestamp}_$index.mp4")
            val session = FFmpegKit.execute(
                commandGenerator.segmentCommand(inputFile.path, start, end, segmentFile.path)
            )
            // A failed session throws, which stops the remaining segments and comes out as the
            // failed Result in produceVideoHighlight.
            if (!ReturnCode.isSuccess(session.returnCode)) {
                throw IllegalStateException("failed to segment video: ${session.failStackTrace}")
            }
            // Reports the fraction of segments cut: with 4 segments the calls are 0.25, 0.5, 0.75
            // and 1.0, and the join and music steps then report 1 again.
            onProgress((index + 1).toFloat() / segments.size)
            // The duration is end minus start; for example, (12.0, 20.5) gives 8.5 seconds, and
            // the join command receives these durations.
            VideoSegment(path = segmentFile.path, durationSeconds = end - start)
        }
    }

    private suspend fun xFadeVideos(
        entity: AICutEntity,
        clips: List<VideoSegment>,
        streamInformation: StreamInformation,
        outputPath: String,
        keepSourceAudio: Boolean,
        overlayImagePath: String?,
        overlayImageOffset: Pair<Float, Float>?,
        cropRatio: EditorConfig.CropRatio,
        onProgress: (Float) -> Unit,
    ) = withContext(Dispatchers.IO) {
        Timber.d("xfade ${clips.size} clips of ${entity.id} to $outputPath")
        // One FFmpeg session joins all the clips, and the command generator gets the probed stream
        // info, the audio choice, the optional overlay and the crop ratio.
        val session = FFmpegKit.execute(
            commandGenerator.xFadeCommand(
                clips,
                streamInformation,
                outputPath,
                keepSourceAudio,
                overlayImagePath,
                overlayImageOffset,
                cropRatio
            )
        )
        if (!ReturnCode.isSuccess(session.returnCode)) {
            throw IllegalStateException("failed to join video segments: ${session.failStackTrace}")
        }
        // The join has no finer progress, so it reports completion only once the session has
        // succeeded.
        onProgress(1f)
    }

    private suspend fun attachMusic(
        volume: Float,
        videoPath: String,
        musicPath: String,
        outputPath: String,
        onProgress: (Float) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // musicPath is the effect music string chosen in handleSegmentation, handed to the
        // generator exactly as given.
        val session = FFmpegKit.execute(
            commandGenerator.getMusicAttachCommand(volume, videoPath, musicPath, outputPath)
        )
        if (!ReturnCode.isSuccess(session.returnCode)) {
            throw IllegalStateException("failed to attach music: ${session.failStackTrace}")
        }
        onProgress(1f)
    }

    /**
     * Cancels any running job for the row's cutId first. When a cutId exists, it then invokes
     * DeleteFinalVideo and logs any failure from it. The row is deleted whatever happened before,
     * and only cancellation of the caller stops that.
     */
    override suspend fun deletePendingCut(entityId: Long) {
        val entity = aiCutDao.getAICutEntity(entityId) ?: return
        entity.cutId?.let {
            // mark job as cancelled so active loops/listeners can stop
            stateRepo.cancelCutJob(it)
        }
        if (entity.cutId != null) {
            try {
                withContext(Dispatchers.IO) {
                    runCatching { DeleteFinalVideo(entity)() }.onFailure {
                        Timber.w(it, "failed to delete final video")
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // ignore timeout, fallback to local delete only
            } catch (e: CancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be caught first to be ignored. Any other cancellation is rethrown so that
                // coroutine cancellation still propagates; the later catch blocks in this class
                // follow the same order.
                throw e
            } catch (_: Throwable) {
                // ignore non-cancellation errors, fallback to local delete only
            }
        }
        aiCutDao.delete(entityId)
    }

    override suspend fun getAICutEntity(id: Long): AICutEntity? =
        aiCutDao.getAICutEntity(id)

    override suspend fun getAICutEntityByCutId(cutId: Long): AICutEntity? =
        aiCutDao.getAICutEntityByCutId(cutId)

    override suspend fun updateProgress(cutId: Long, progress: Int) {
        aiCutDao.updateAICutProgress(cutId, progress)
    }

    override suspend fun notifyHighlightFail(entityId: Long) {
        // Only rows with a cutId report to the server. The stored stateCause is sent as the
        // failure reason, or "error" when none is set.
        val entity = aiCutDao.getAICutEntity(entityId) ?: return
        entity.cutId ?: return
        try {
            highlightApi.postHighlightState(
                entity.cutId!!,
                HighlightStateRequest.fail(entity.stateCause ?: "error")
            )
        } catch (e: TimeoutCancellationException) {
            // server may be busy, ignore timeout
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // other failures are non-fatal for UI progress; ignore
        }
    }

    override suspend fun setAICutEntityFailed(id: Long, reason: String?) {
        aiCutDao.updateAICutState(id, AICutState.FAILED, reason)
    }

    /**
     * Unlike deleteCutByCutId, a missing row throws here. The order is the unsaved local file,
     * then the server notification, then the row, and server errors other than cancellation don't
     * stop the row delete.
     */
    override suspend fun deleteCut(entityId: Long) {
        Timber.d("deleteCut: $entityId")
        val entity = aiCutDao.getAICutEntity(entityId)
            ?: throw IllegalStateException("entity not found: $entityId")

        // If file is not saved yet, delete it immediately
        if (!entity.isSaved()) {
            withContext(Dispatchers.IO) {
                runCatching { DeleteFinalVideoSecond(entity)() }.onFailure {
                    Timber.w(it, "failed to delete final video")
                }
            }
        }

        val cutId = entity.cutId
        if (cutId != null) {
            try {
                // The server takes the cut id as a string.
                highlightApi.deleteHighlightNotification(cutId.toString())
            } catch (e: TimeoutCancellationException) {
                // ignore timeout, fallback to local delete only
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // ignore non-cancellation errors, fallback to local delete only
            }
        }

        // Finally delete DB record
        aiCutDao.delete(entityId)
    }

    /**
     * A missing row is a silent no-op. Otherwise the steps match deleteCut, except that the row is
     * removed by cutId rather than by id.
     */
    override suspend fun deleteCutByCutId(cutId: Long) {
        val entity = aiCutDao.getAICutEntityByCutId(cutId) ?: return

        // If file is not saved yet, delete it immediately
        if (!entity.isSaved()) {
            withContext(Dispatchers.IO) {
                runCatching { DeleteFinalVideoThird(entity)() }.onFailure {
                    Timber.w(it, "failed to delete final video")
                }
            }
        }

        // Delete notification on the server
        try {
            highlightApi.deleteHighlightNotification(cutId.toString())
        } catch (e: TimeoutCancellationException) {
            // ignore timeout, fallback to local delete only
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // ignore non-cancellation errors, fallback to local delete only
        }
        aiCutDao.deleteByCutId(cutId)
    }

    override suspend fun updateReelId(entityId: Long, reelId: String) {
        aiCutDao.updateAICutReelId(entityId, reelId)
    }

    override suspend fun resetEntityReelId(reelId: String) {
        // Finds the row holding this reel id and clears it by writing an empty string; an unknown
        // reel id does nothing.
        val entityId = aiCutDao.getEntityIdByReelId(reelId) ?: return
        updateReelId(entityId, "")
    }

    /**
     * Only SUBMITTED and SEGMENTING rows are touched; every other state is just logged. The FFmpeg
     * session state is used only for logging and in the SEGMENTING cause.
     */
    override suspend fun refreshAICutState(entityId: Long) {
        val entity = aiCutDao.getAICutEntity(entityId) ?: return
        // ffmpegSessionId is stored as a string and parsed to the Long session id before the
        // lookup.
        val ffmpegState = entity.ffmpegSessionId
            ?.let { FFmpegKitConfig.getSession(it.toLong()) }
            ?.state
            ?.also { Timber.i("entityId $entityId, ffmpeg session state: $it") }

        when (val state = entity.state) {
            AICutState.SUBMITTING -> Unit

            // The state stays SUBMITTED and only the cause is rewritten; a row with no cutId gets
            // "server state null".
            AICutState.SUBMITTED -> {
                val data = entity.cutId?.let { highlightApi.getHighlight(it) }
                aiCutDao.updateAICutState(entityId, AICutState.SUBMITTED, "server state ${data?.state}")
            }

            AICutState.SEGMENTING -> {
                val cutId = entity.cutId ?: return
                // A successful fetch only rewrites the cause, and the method then returns at the
                // error check. Any failure, including a timeout, marks the row FAILED with the
                // error.
                val result = try {
                    val data = highlightApi.getHighlight(cutId)
                    aiCutDao.updateAICutState(entityId, state, "server state ${data.state}, ffState $ffmpegState")
                    Result.success(data.segments.map { it[0] to it[1] })
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = result.exceptionOrNull() ?: return
                Timber.e("error get highlight detail $cutId $error")
                aiCutDao.updateAICutState(
                    entityId,
                    AICutState.FAILED,
                    "error get highlight detail $cutId $error"
                )
            }

            else -> Timber.i("do nothing with $state")
        }
    }

    override suspend fun getAICutsToNotifyAtStartup(): List<AICutEntity> {
        return aiCutDao.getAICutsToNotifyAtStartup().orEmpty()
    }

    override fun observeAICutsToNotifyAtStartup(): Flow<List<AICutEntity>> {
        return aiCutDao.observeAICutsToNotifyAtStartup().map { it.orEmpty() }
    }

    override fun observeEntity(entityId: Long): Flow<AICutEntity?> {
        return aiCutDao.observeEntity(entityId)
    }

    /**
     * ContentUris.parseId reads the last path segment as the id, so the uri must end in a numeric
     * MediaStore id. The result is true when any pending cut uses that video.
     */
    override suspend fun checkOriginalVideoUsedForPendingCuts(videoUri: String): Boolean {
        val videoId = ContentUris.parseId(Uri.parse(videoUri))
        val list = aiCutDao.getOriginalVideoUsedForPendingCuts(videoId).orEmpty()
        return list.isNotEmpty()
    }

    /**
     * Pending cuts of a removed source are cancelled and marked FAILED rather than deleted, so
     * their rows remain with that cause.
     */
    override suspend fun deletePendingCutsWithOriginalVideoUri(videoUri: String) {
        val videoId = ContentUris.parseId(Uri.parse(videoUri))
        val list = aiCutDao.getOriginalVideoUsedForPendingCuts(videoId).orEmpty()
        list.forEach { entity ->
            entity.cutId?.let { stateRepo.cancelCutJob(it) }
            aiCutDao.updateAICutState(entity.id, AICutState.FAILED, "original video deleted")
        }
    }

    override suspend fun getNonFinishedCuts(): List<AICutEntity> =
        aiCutDao.getNonFinishedCuts().orEmpty()

    override fun observeNonFinishedCuts(): Flow<List<AICutEntity>> =
        aiCutDao.observeNonFinishedCuts()

    /**
     * Entities with no final file yet (in progress or failed) are emitted, and those whose final
     * file still exists on disk; one whose final file is gone is left out. The rows themselves are
     * untouched.
     */
    override fun observeNonSavedCuts(): Flow<List<AICutEntity>> =
        aiCutDao.observeNonSavedCuts().map { list ->
            list.filter { entity ->
                entity.finalVideoUri?.let { File(it).exists() } ?: true
            }
        }

    override fun observePendingCutsCount(): Flow<Int> =
        aiCutDao.observePendingCuts()

    /**
     * Every failure except a cancellation that is not a timeout gives an empty list. Callers
     * therefore get the same result for a failed call as for a cut with no editable segments.
     */
    override suspend fun getEditableHighlightSegments(cutId: Long): List<EditableSegmentObject> {
        try {
            return highlightApi.getEditableHighlightSegments(cutId)
        } catch (e: TimeoutCancellationException) {
            return emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return emptyList()
        }
    }

    override suspend fun resetReEditingCuts() {
        aiCutDao.resetReEditingCuts()
    }

    override suspend fun updateAICutReEditing(cutId: Long, reEditing: Boolean) {
        aiCutDao.updateReEditing(cutId, reEditing)
    }

    override suspend fun updateAiCutStateByCutId(cutId: Long, state: AICutState) {
        val entity = aiCutDao.getAICutEntityByCutId(cutId) ?: return
        aiCutDao.updateAICutState(entity.id, state)
    }

    override suspend fun updateReEditedState(cutId: Long, reEdited: Boolean) {
        aiCutDao.updateReEdited(cutId, reEdited)
    }

    override suspend fun updateOverlayTextByCutId(cutId: Long, text: String) {
        aiCutDao.updateOverlayTextByCutId(cutId = cutId, text)
    }

    /**
     * mapNotNull skips states that have no entry for cutId, so a collector sees nothing until
     * progress for that cut is first written.
     */
    override fun observeProgress(cutId: Long): Flow<CutProgress> = cutProgressFlow.mapNotNull {
        it[cutId]
    }

    /**
     * Overwrites the entry with CutProgress.EMPTY instead of removing it, so observers of this
     * cutId receive an empty value.
     */
    override fun resetProgress(cutId: Long) {
        cutProgressFlow.value = cutProgressFlow.value
            .toMutableMap()
            .also { map ->
                map[cutId] = CutProgress.EMPTY
            }
    }

    /**
     * Runs SaveVideoToLocal on the app's IO dispatcher, and a null result from it becomes an
     * IllegalStateException.
     */
    override suspend fun saveVideoToLocal(entityId: Long): Uri = withContext(appDispatchers.io) {
        SaveVideoToLocal(entityId, this@AICutManagerImpl)()
            ?: throw IllegalStateException("Failed to save video to gallery")
    }

    /**
     * Rows with no finalVideoUri are dropped from the emitted list and also deleted from the
     * database during the mapping, so an emission can itself change the table.
     */
    override fun observeSuccessAICuts(
        gameId: String?,
        limit: Int
    ): Flow<List<AICutEntity>> =  (if (gameId != null)
        aiCutDao.observeSuccessAICutsByGameId(gameId, limit)
    else
        aiCutDao.observeSuccessAICuts(limit))
        .map { list ->
            list.filter { entity ->
                (entity.finalVideoUri != null).also { isNotNull ->
                    if (!isNotNull) {
                        // delete entity from DB since it has no final video
                        aiCutDao.delete(entity.id)
                    }
                }
            }
        }

    override suspend fun dismissAllAICutNotifications() {
        aiCutDao.dismissAllNotifications()
    }

    /**
     * The database is written first, then AiCutWatchedCache, which keeps the cache in step with
     * the row.
     */
    override suspend fun setCutWatched(entityId: Long) {
        aiCutDao.setAICutWatched(entityId)
        // Update cache
        aiCutWatchedCache.setWatched(entityId)
    }

    /**
     * isRunning is only logged, and launch is called whether or not the service is running.
     */
    override suspend fun schedulePendingAICut() {
        val isRunning = HighlightSegmentationService.isRunning(context)
        Timber.d("schedulePendingAICut, isRunning $isRunning")
        HighlightSegmentationService.launch(context)
    }

    override suspend fun disableHighlightInfoHint(entityId: Long) {
        aiCutDao.updateHighlightInfoState(entityId, false)
    }

    /**
     * One cut clip: its cache file path and its length in seconds, which is end minus start of its
     * segment.
     */
    data class VideoSegment(
        val path: String,
        val durationSeconds: Float
    )
}
