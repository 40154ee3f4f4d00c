/*
 * Copies a cut's final video into public media storage and records the result. It loads the cut
 * and returns its stored URI if that URI still resolves to an existing file. Otherwise it exports
 * the source file and then runs SaveCutTransaction inside a Room transaction to mark the cut
 * saved.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri

import androidx.room.withTransaction

import com.syrinia.gamelauncher.utils.MediaStoreUtils

import java.io.File

import timber.log.Timber

class SaveVideoToLocal(
    private val cutId: Long,
    private val impl: AICutManagerImpl,
) {
    suspend operator fun invoke(): Uri? {
        Timber.d("saveVideoToLocal: $cutId")
        // Throws, rather than returning null, when the cut id is unknown.
        val entity = impl.aiCutDao.getAICutEntity(cutId) ?: throw IllegalArgumentException("entity not found")
        Timber.d("saveVideoToLocal isSaved: ${entity.isSaved()}")
        if (entity.isSaved()) {
            // A malformed URI string becomes null, which falls through to saving the video again.
            val savedUri = runCatching { entity.finalVideoUri?.let { Uri.parse(it) } }.getOrNull()
            val realVideoPath = savedUri?.let {MediaStoreUtils.getRealVideoPathFromURI(impl.context.contentResolver, it)}

            if(realVideoPath != null && File(realVideoPath).exists()) {
                Timber.w("$cutId is already saved. path: $realVideoPath")
                return savedUri
            } else {
                Timber.w("$cutId is saved, but file missing, save again!")
            }
        }
        // A saved cut keeps its original file path in stateCause
        val videoPath = (if (entity.isSaved()) entity.stateCause else entity.finalVideoUri)
            ?: throw IllegalArgumentException("video file not found")
        val uri = MediaStoreUtils.saveVideoToPublic(
            impl.context,
            File(videoPath),
            listOf(entity.gameId),
            "oxo_highlight_${impl.dateString()}",
            "oxo_highlights"
        ) ?: throw IllegalArgumentException("failed to save video to public")

        Timber.d("saved to $uri, original ${entity.finalVideoUri}")

        // Running both updates in one transaction commits the saved state and the cleared
        // re-editing flag together or not at all.
        impl.db.withTransaction {
            SaveCutTransaction(impl, cutId, uri, entity, videoPath).invoke()
        }

        return uri
    }
}
