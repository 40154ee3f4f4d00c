/*
 * Prepares a recorded video's audio track for AI cutting: it extracts the audio from the
 * MediaStore video, caches the file path in a VideoEntity row, and then either uploads the audio
 * or checks it for long silence. getAudioTrack is the shared step. uploadAudioTrack and
 * validateAudioSource both call it and then delete the returned file, so a later call finds the
 * cached path missing and extracts again. Extraction and silence detection run on the IO
 * dispatcher, while DAO and upload calls run in the caller's context.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import app.callbacks5.extractMp3Audio
import app.callbacks5.extractMp4Audio
import app.callbacks5.detectSilenceDuration
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.storage.MediaStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.core_repo.video.VideoEntity
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class CutMediaHandler @Inject constructor(
    private val aiCutDao: AICutDao,
    private val mediaStorage: MediaStorage,
    private val videoDao: VideoDao,
    private val userSession: UserSession,
    @param:ApplicationContext private val context: Context,
) {
    /**
     * Registers a video with an empty audio path, keyed by the numeric id at the end of the
     * content URI. getAudioTrack treats that empty path as no cache, because the resulting File
     * does not exist.
     */
    suspend fun createVideoEntity(videoUri: Uri) {
        val id = ContentUris.parseId(videoUri)
        Timber.d("insert video entity mediaStoreId: $id")
        videoDao.insert(VideoEntity(id, videoUri.toString(), ""))
    }

    /**
     * Returns the cached file only when it exists and its extension matches the requested
     * container. For example, a cached clip.mp3 requested with useMp4Container true is deleted and
     * extracted again as MP4. Returns null if the URI resolves to no file path or extraction
     * yields nothing, and the row is rewritten only when extraction succeeds.
     */
    suspend fun getAudioTrack(
        videoUri: Uri,
        useMp4Container: Boolean = true,
    ): File? {
        val mediaStoreId = ContentUris.parseId(videoUri)
        val videoEntity = videoDao.getVideoEntity(mediaStoreId)
        val audioPath = videoEntity?.audioPath
        val file = audioPath?.let { File(it) }
        if (file != null && file.exists()) {
            if (useMp4Container && file.name.endsWith(".mp4", true)) {
                Timber.d("get audio mp4 from local db: $audioPath")
                return File(audioPath)
            } else if (!useMp4Container && file.name.endsWith(".mp3", true)) {
                Timber.d("get audio mp3 from local db: $audioPath")
                return File(audioPath)
            } else {
                // Cached audio has the wrong container, extract it again
                file.delete()
            }
        }
        Timber.d("retrieve audio from uri: $videoUri")
        return MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, videoUri)?.let {
            val videoFile = File(it)
            Timber.d("video file: $it")
            (if (!useMp4Container) {
                retrieveAudioAsMP3(videoFile, context)
            } else {
                retrieveAudioAsMP4(videoFile, context)
            }).also { audioFile ->
                Timber.d("insert video entity mediaStoreId: $mediaStoreId")
                audioFile?.let {
                    videoDao.insert(
                        VideoEntity(
                            mediaStoreId,
                            videoUri.toString(),
                            audioFile.absolutePath,
                        )
                    )
                }
            }
        }
    }

    suspend fun uploadAudioTrack(
        entityId: Long,
        useMp4Container: Boolean = true,
        onProgressUpdate: ((percent: Double) -> Unit)?,
    ): String? {
        Timber.d("submit audio track: $entityId")
        // Each lookup returns null early, so a missing cut entity, video row, URI, audio track or
        // signed-in user stops the call before any upload.
        val entity = aiCutDao.getAICutEntity(entityId) ?: return null
        val videoEntity =
            videoDao.getVideoEntity(entity.originalVideoId) ?: return null
        val videoUrl = videoEntity.videoUri ?: return null
        val audioTrack = getAudioTrack(Uri.parse(videoUrl), useMp4Container) ?: return null
        val userId = userSession.getCurrentUserId() ?: return null
        Timber.d("start uploading audio file, size: ${audioTrack.length()}")
        // Timeouts count as failures, other cancellations are passed on
        val uploadAudioResult = try {
            Result.success(
                mediaStorage.upload(
                    audioTrack,
                    category = "ai_cut",
                    subCategory = entity.gameId,
                    tag = userId,
                    onProgressUpdate = onProgressUpdate,
                )
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The extracted file is removed whether the upload succeeded or failed, and any error from
        // deleting it is ignored.
        runCatching { audioTrack.delete() }
        // Every failure becomes null here, so callers cannot tell a timeout apart from a missing
        // entity.
        return uploadAudioResult.getOrNull()
    }

    /**
     * Uses the default MP4 container. Returns false when no audio can be extracted, and with
     * ignoreSilence true any extracted track passes.
     */
    suspend fun validateAudioSource(
        videoUri: Uri,
        ignoreSilence: Boolean,
    ): Boolean {
        val audioTrack = getAudioTrack(videoUri) ?: return false
        // The 300 is passed straight through as the detector's threshold, and the returned
        // duration is compared in seconds below.
        val duration = detectSilence(audioTrack, 300)
        audioTrack.delete()
        // Reject sources with more than 120 seconds of silence
        if (!ignoreSilence && duration > 120.0) {
            Timber.d("silence detected: $duration seconds")
            return false
        }
        return true
    }

    private suspend fun detectSilence(audioFile: File, threshold: Int): Double =
        withContext(Dispatchers.IO) {
            detectSilenceDuration(audioFile, threshold)
        }

    /**
     * Both extractors hand off to library helpers on Dispatchers.IO and return their possibly null
     * file to getAudioTrack.
     */
    private suspend fun retrieveAudioAsMP3(videoFile: File, context: Context): File? =
        withContext(Dispatchers.IO) {
            extractMp3Audio(context, videoFile)
        }

    private suspend fun retrieveAudioAsMP4(videoFile: File, context: Context): File? =
        withContext(Dispatchers.IO) {
            extractMp4Audio(context, videoFile)
        }
}
