/*
 * Publishes an AI cut video as a reel. It checks preconditions, uploads the video and a thumbnail
 * taken from its first frame to storage, posts the reel to the API, and stores the returned reel
 * id on the cut. Progress goes out through a StateFlow of ReelUploadState, and each posted
 * ReelData goes out through a SharedFlow that replays the latest one. A SharedPreferences flag is
 * set while an upload job runs, so an upload cut short by process death is reported as an error on
 * the next start. Posted reel ids are kept for a day so a screen can ask once whether a reel is
 * new.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.core.content.edit
import androidx.core.net.toUri
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.bus.Analytics
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.extension.toast
import com.syrinia.core.utils.MediaUtils
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.request.CheckReelRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.ReelStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.reactivecircus.cache4k.Cache
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import se.ansman.dagger.auto.AutoBind
import timber.log.Timber

/**
 * A singleton whose coroutines all run on the process-lifetime scope, so uploads are not tied to
 * any screen's lifecycle.
 */
@AutoBind
@Singleton
class ReelUploaderImpl @Inject constructor(
    @ProcessLifetime private val processScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    @AppPrefs private val prefs: SharedPreferences,
    private val userSession: UserSession,
    private val photoStorage: PhotoStorage,
    private val reelStorage: ReelStorage,
    private val reelsApi: ReelsApi,
    private val aiCutManager: AICutManager,
    private val dispatchers: AppCoroutineDispatchers,
    private val imagePrefetch: ImagePrefetch,
    private val mediaRepo: MediaRepo,
) : ReelUploader {

    /**
     * Holds only the inner upload job, not the coroutine that runs the checks; isUploading and
     * reset act on it.
     */
    private var currentUploadJob: Job? = null
    private val uploadState = MutableStateFlow<ReelUploadState>(ReelUploadState.Idle())
    /**
     * With replay of 1, a collector that subscribes late still receives the most recently posted
     * reel.
     */
    private val uploadResult = MutableSharedFlow<ReelData>(replay = 1, extraBufferCapacity = 1)
    private val uploadMutex = Mutex()

    /**
     * Entries expire one day after being written, and isJustPublished removes an entry on its
     * first read.
     */
    private val justPublishedCache = Cache.Builder<String, ReelData>()
        .expireAfterWrite(1.days)
        .build()

    init {
        processScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error in reel upload")
        }) {
            // A flag left from an earlier upload that never finished is reported as an error
            val error = prefs.getBoolean("app.reel_uploading", false)
            // Clearing the flag means a leftover flag is reported only once.
            if (error) {
                uploadState.value = ReelUploadState.Error()
                prefs.edit { putBoolean("app.reel_uploading", false) }
            }
        }

        processScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error in reel upload")
        }) {
            // Mapping to a boolean and dropping repeats shows the toast once per upload, when the
            // first nonzero progress arrives. Uploading(0f), Idle and Error all map to false, so
            // the next upload toasts again.
            uploadState
                .map { it is ReelUploadState.Uploading && it.progress > 0 }
                .distinctUntilChanged()
                .collect {
                    if (it) {
                        Analytics.logViewReelUploadingToast()
                        context.toast(R.string.publishing)
                    }
                }
        }
    }

    /**
     * The state stays Error and keeps its cutId; only the code is cleared. Any other state is left
     * as it is.
     */
    override fun errorHandled() {
        val prevState = uploadState.value
        if (prevState is ReelUploadState.Error) uploadState.value = prevState.copy(errorCode = null)
    }

    /**
     * This is a consuming read: within a day it returns true at most once per reel id.
     */
    override fun isJustPublished(reelId: String): Boolean {
        val result = justPublishedCache.get(reelId) != null
        justPublishedCache.invalidate(reelId)
        return result
    }

    /**
     * False before the first upload and after an upload completes, fails or is cancelled.
     */
    override val isUploading: Boolean
        get() = currentUploadJob?.isActive ?: false

    override fun observeProgress(): Flow<ReelUploadState> {
        return uploadState.asStateFlow()
    }

    override fun observeUploadResult(): Flow<ReelData> {
        return uploadResult.asSharedFlow()
    }

    override fun requestUpload(entity: AICutEntity) {
        // Attached only to the inner upload job. It reports the HTTP status when the failure is an
        // HttpException and a null code otherwise, and it clears the in-progress flag.
        val reelUploadExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error in reel upload, $entity")
            uploadState.value =
                ReelUploadState.Error(entity.cutId, (throwable as? HttpException)?.code())
            prefs.edit { putBoolean("app.reel_uploading", false) }
        }

        processScope.launch(dispatchers.computation) {
            uploadMutex.withLock {
                // Throws when no user is signed in, before any state change.
                val userId = userSession.getCurrentUserId() ?: error("User not logged in")
                val file = entity.finalVideoUri?.let {
                    MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, it.toUri())?.let { File(it) }
                }

                // Code -1 means the final video URI is missing or cannot be resolved to a file
                // path.
                if (file == null) {
                    uploadState.value = ReelUploadState.Error(entity.cutId, -1)
                    return@withLock
                }

                // Checked here as well because validateForPublish is skipped for re-edited cuts;
                // 409 marks a cut that is already published.
                if (entity.reelId?.isNotEmpty() == true) {
                    uploadState.value = ReelUploadState.Error(entity.cutId, 409)
                    return@withLock
                }

                // Only ALREADY_PUBLISHED aborts here. Duration and video errors from validation do
                // not stop the upload.
                if (!entity.reEdited) {
                    val error = validateForPublish(entity)
                    if (error == ReelUploader.FailReason.ALREADY_PUBLISHED) {
                        uploadState.value = ReelUploadState.Error(entity.cutId, 409)
                        return@withLock
                    }
                }

                uploadState.value = ReelUploadState.Uploading(0f)
                // launch returns at once, so the mutex is released while this job is still
                // uploading.
                currentUploadJob = processScope.launch(reelUploadExceptionHandler) {
                    // Cleared at the end on success, or by the exception handler on failure.
                    prefs.edit { putBoolean("app.reel_uploading", true) }
                    val videoName = "${userId}_${entity.cutId}"
                    val videoUrl = reelStorage.upload(file, "reels", entity.gameId, videoName) { progress ->
                        val percentage = (progress / 100).toFloat()
                        uploadState.value = ReelUploadState.Uploading(progress = percentage)
                    }

                    val bitmapTmpFile = File.createTempFile("thumb_${entity.cutId}", ".jpg", context.cacheDir)
                    val retriever = MediaMetadataRetriever()
                    var thumbnailBitmap: Bitmap?
                    thumbnailBitmap = try {
                        retriever.setDataSource(file.absolutePath)
                        retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    } finally {
                        retriever.release()
                    }
                    thumbnailBitmap?.let { MediaUtils.saveBitmapToFile(it, bitmapTmpFile, quality = 99) }

                    // A null result throws here, and the handler turns that into Error with a null
                    // code.
                    val metadata = requireNotNull(mediaRepo.getVideoMetadata(file))
                    Timber.d("reel duration: ${metadata.duration}, width: ${metadata.width}, height: ${metadata.height}")

                    val thumbName = "thumb_${userId}_${entity.cutId}"
                    // The temp thumbnail is deleted only after its upload returns.
                    val thumbnailUrl = photoStorage.upload(bitmapTmpFile, StorageCategory.REELS_THUMBNAILS.value, thumbName).also { bitmapTmpFile.delete() }

                    // cutId must be non-null at this point, and empty overlay text is sent as
                    // null.
                    val result = reelsApi.postReels(PostReelRequest(
                        entity.gameId,
                        videoUrl,
                        thumbnailUrl,
                        metadata.duration,
                        metadata.width,
                        metadata.height,
                        entity.cutId!!,
                        entity.originalVideoMD5,
                        entity.overlayText.takeIf { it.isNotEmpty() },
                    ))
                    Timber.d("result: $result")
                    // With the reel id stored, a later request for this cut takes the 409 branch.
                    aiCutManager.updateReelId(entity.id, result.reelId)
                    aiCutManager.updateReEditedState(entity.id, reEdited = false)
                    Analytics.logPublishReelSuccess(entity.gameId)
                    // Idle(uploaded = true) signals success, and observers see it before the
                    // thumbnail prefetch and the result emission.
                    uploadState.value = ReelUploadState.Idle(uploaded = true)

                    imagePrefetch.toCoilCache(thumbnailUrl)
                    uploadResult.emit(result)
                    justPublishedCache.put(result.reelId, result)

                    prefs.edit { putBoolean("app.reel_uploading", false) }
                }
            }
        }
    }

    override fun reset() {
        currentUploadJob?.cancel()
        // A cancelled job does not pass through the exception handler, so the state is set to Idle
        // directly.
        uploadState.value = ReelUploadState.Idle(uploaded = false)
    }

    /**
     * Returns the first reason that fails, checked in this order: a stored reel id, the server
     * reel check, a resolvable final video file, then its duration.
     */
    override suspend fun validateForPublish(entity: AICutEntity): ReelUploader.FailReason {
        entity.reelId?.let {
            if (it.isNotEmpty()) return ReelUploader.FailReason.ALREADY_PUBLISHED
        }

        val exists = reelsApi.checkReelExists(CheckReelRequest(entity.cutId, entity.originalVideoMD5))
        if (!exists) return ReelUploader.FailReason.ALREADY_PUBLISHED
        entity.finalVideoUri?.let { finalVideoUri ->
            MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, finalVideoUri.toUri())?.let { File(it) }?.let { file: File ->
                val metadata = requireNotNull(mediaRepo.getVideoMetadata(file))
                // Any duration at or above 180000 fails.
                if (metadata.duration >= 180000) return ReelUploader.FailReason.DURATION_EXCEEDED_LIMIT
            }
        } ?: run {
            // Reached when finalVideoUri is null or cannot be resolved to a file path. A resolved
            // file under the limit falls through to NONE.
            return ReelUploader.FailReason.VIDEO_ERROR
        }

        return ReelUploader.FailReason.NONE
    }

}
