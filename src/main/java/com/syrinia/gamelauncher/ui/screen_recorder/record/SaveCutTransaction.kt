/*
 * Marks a cut as saved in the database, storing its public URI, final duration and source file
 * path, then clears the cut's re-editing flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState

class SaveCutTransaction(
    private val impl: AICutManagerImpl,
    private val cutId: Long,
    private val uri: Uri,
    private val entity: AICutEntity,
    private val videoPath: String,
) {
    suspend operator fun invoke() {
        impl.aiCutDao.updateAICutVideoUri(
            cutId,
            AICutState.SAVED,
            uri.toString(),
            entity.finalVideoDurationMillis,
            videoPath,
        )
        // Uses entity.cutId, which must be non-null, rather than the cutId parameter.
        impl.updateAICutReEditing(requireNotNull(entity.cutId), false)
    }
}
