@file:JvmName("AICutManagerKt")

package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.net.Uri

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.gamelauncher.utils.MediaStoreUtils

import java.io.File

import timber.log.Timber

// Saved cuts whose final video is gone are restored from the original cut file, or dropped if that is gone too.
internal fun List<AICutEntity>.recoverCutState(context: Context): List<AICutEntity> = mapNotNull {
    when (it.isSaved()) {
        false -> it
        true -> {
            // A finalVideoUri that fails to parse is treated like a missing one instead of
            // throwing.
            val uri = runCatching { it.finalVideoUri?.let { videoUri -> Uri.parse(videoUri) } }.getOrNull()
            val videoPath = uri?.let { videoUri ->
                MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, videoUri)
            }
            val videoFile = videoPath?.let { path -> File(path) }
            when {
                // A saved cut stays unchanged only while its final video file still exists.
                videoFile != null && videoFile.exists() -> it
                else -> {
                    val stateCause = it.stateCause
                    when {
                        // With no original path there is nothing to restore from, so the cut is
                        // logged and dropped.
                        stateCause == null -> {
                            Timber.e(Throwable("original cut uri is null"))
                            null
                        }

                        // stateCause holds the original cut path here; it becomes videoUri and
                        // state returns to DONE. copy() leaves id at 0, so the row's id is set again.
                        File(stateCause).exists() -> it.copy(state = AICutState.DONE, finalVideoUri = stateCause).also { c -> c.id = it.id }

                        else -> null
                    }
                }
            }
        }
    }

}
