/*
 * Turns a stored cut record into a submitted highlight job. It marks the record SUBMITTING, then
 * resolves the logged-in user, the record and its video file. It compresses the video into a cache
 * temp file, uploads it, and posts the storage path to the highlight API. The returned id is saved
 * and the state becomes SUBMITTED. Each checked failure sets FAILED with a cause string and
 * returns FAILED instead of throwing; only non-timeout cancellation is rethrown. The single
 * onProgress callback first receives compression progress, then upload progress.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.storage.FirebaseMediaStorage
import com.syrinia.core_repo.storage.MediaStorageType
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.utils.VideoCompressor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

class UniCutPreHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val aiCutDao: AICutDao,
    private val highlightApi: HighlightApi,
    private val userSession: UserSession,
    private val videoDao: VideoDao,
    private val mediaStorage: FirebaseMediaStorage,
    private val videoCompressor: VideoCompressor,
) : CutPreHandler {

    override suspend fun requestCut(
        cutId: Long,
        gameId: String,
        onProgress: ((progress: Double) -> Unit)?,
    ): AICutSubmitResult {
        // Database, file and network work all run on the IO dispatcher. The async below is a child
        // of this scope, so cancelling the caller also cancels compression.
        return withContext(Dispatchers.IO) {
            // The state is set before any check, so a record that fails immediately still passes
            // through SUBMITTING before FAILED.
            aiCutDao.updateAICutState(cutId, AICutState.SUBMITTING)
            val uid = userSession.getCurrentUserId() ?: run {
                Timber.d("user not logged in: $cutId")
                aiCutDao.updateAICutState(
                    id = cutId,
                    state = AICutState.FAILED,
                    cause = "user not logged in"
                )
                return@withContext AICutSubmitResult.FAILED
            }

            val entity = aiCutDao.getAICutEntity(cutId) ?: run {
                Timber.d("entity not found: $cutId")
                aiCutDao.updateAICutState(
                    id = cutId,
                    state = AICutState.FAILED,
                    cause = "entity not found"
                )
                return@withContext AICutSubmitResult.FAILED
            }

            // A null video file fails the record with the "video not found" cause and ends the
            // attempt.
            val videoFile = getEntityVideoFile(
                entityId = cutId,
                aiCutDao = aiCutDao,
                videoDao = videoDao,
                context = context,
            ) ?: run {
                Timber.d("video not found: $cutId")
                aiCutDao.updateAICutState(
                    id = cutId,
                    state = AICutState.FAILED,
                    cause = "video not found"
                )
                return@withContext AICutSubmitResult.FAILED
            }

            // The compressed copy lives in the app cache. Every exit path after this point,
            // including cancellation, attempts to delete it.
            val tempFile = File.createTempFile(
                "compressed",
                ".mp4",
                context.cacheDir
            )

            // The compressor's progress is converted to Double so that the same callback can later
            // carry upload progress.
            val res = async(
                block = {
                    videoCompressor.compress(
                        inputFile = videoFile,
                        outputFile = tempFile,
                        onProgressUpdate = { progress ->
                            onProgress?.invoke(progress.toDouble())
                        }
                    )
                }
            )

            // Cancellation is propagated; a timeout counts as a failed compression.
            val compressSuccess = runCatching {
                res.await()
            }.onFailure {
                // Only genuine cancellation is rethrown, after cleanup, so the coroutine stops.
                // Any other exception, including a timeout, reaches getOrElse and becomes false,
                // the same as the compressor returning false.
                if (it is CancellationException && it !is TimeoutCancellationException) {
                    runCatching { tempFile.delete() }
                    throw it
                }
            }.getOrElse {
                false
            }

            if (!compressSuccess) {
                runCatching { tempFile.delete() }
                aiCutDao.updateAICutState(
                    id = cutId,
                    state = AICutState.FAILED,
                    cause = "ffmpeg compress failed"
                )
                return@withContext AICutSubmitResult.FAILED
            }

            Timber.i("initiate highlight for $cutId, $gameId")

            // Cancellation is propagated; a timeout counts as a failed submission.
            val highlightCutId = runCatching {
                // Storage grouping uses the stored record's gameId and the user id as tag. The
                // request below uses the gameId argument.
                val mediaUrl = mediaStorage.upload(
                    file = tempFile,
                    category = "uni_ai_cut",
                    subCategory = entity.gameId,
                    tag = uid,
                    type = MediaStorageType.VIDEO,
                    onProgressUpdate = { progress ->
                        onProgress?.invoke(progress)
                    }
                )
                // The download URL is reduced to a storage path, and only that path is sent to the
                // highlight API.
                val mediaPath = mediaStorage.getStoragePath(
                    url = mediaUrl
                )
                // The value of this block is the remote highlight cut id. An exception from
                // upload, path lookup or post (other than rethrown cancellation) becomes null
                // through getOrNull.
                highlightApi.postUniHighlight(
                    request = HighlightRequest(
                        gameId = gameId,
                        path = mediaPath
                    )
                )
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) {
                    runCatching { tempFile.delete() }
                    throw it
                }
            }.getOrNull()

            // The temp file is deleted whether submission succeeded or not, and deletion errors
            // are ignored.
            runCatching {
                tempFile.delete()
            }

            if (highlightCutId == null) {
                aiCutDao.updateAICutState(
                    id = cutId,
                    state = AICutState.FAILED,
                    cause = "failed to submit highlight"
                )
                return@withContext AICutSubmitResult.FAILED
            }

            Timber.i("ai cut cutId: $highlightCutId")
            // The remote id is written before the state changes, so any record marked SUBMITTED
            // already carries its cut id.
            aiCutDao.updateAICutCutId(
                id = cutId,
                cutId = highlightCutId
            )
            aiCutDao.updateAICutState(
                id = cutId,
                state = AICutState.SUBMITTED,
            )
            return@withContext AICutSubmitResult.SUCCESS
        }
    }
}
