/*
 * Declares the contract for turning a recorded video into an AI highlight cut. A video is first
 * prepared into a stored entity, and ids then drive submission, segmentation, state changes,
 * progress and saving. Entities are addressed either by entity id or by cut id. State is offered
 * both as suspend reads and as Flows the UI can observe. CutProgress blends segment verification,
 * effect download and encoding into one displayed value, and the companion holds shared encoding
 * defaults and the weights behind that blend.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

import kotlinx.coroutines.flow.Flow

interface AICutManager {
    suspend fun deletePendingCutsWithOriginalVideoUri(videoUri: String)

    suspend fun checkOriginalVideoUsedForPendingCuts(videoUri: String): Boolean

    suspend fun prepareVideoForAICut(videoUri: Uri, videoStoreId: Long, gameId: String, submitGameId: String): Long

    suspend fun requestAICut(
        entityId: Long,
        submitGameId: String,
        highlightGameType: HighlightGameType,
        onProgressUpdate: ((Double) -> Unit)? = null
    ): AICutSubmitResult

    fun observePendingCutsCount(): Flow<Int>

    suspend fun updateAiCutStateByCutId(cutId: Long, state: AICutState)

    suspend fun updateOverlayTextByCutId(cutId: Long, text: String)
    suspend fun updateProgress(cutId: Long, progress: Int)

    suspend fun saveVideoToLocal(entityId: Long): Uri

    /**
     * reEdit and editorConfig default to false and null, so a first-pass call needs only the cut
     * id, segments and the validation flag.
     */
    suspend fun handleSegmentation(
        cutId: Long,
        segments: List<SegmentObject>,
        requireValidation: Boolean,
        reEdit: Boolean = false,
        editorConfig: EditorConfig? = null
    ): Boolean

    suspend fun refreshAICutState(entityId: Long)

    suspend fun updateReelId(entityId: Long, reelId: String)

    suspend fun updateReEditedState(cutId: Long, reEdited: Boolean)
    fun observeEntity(entityId: Long): Flow<AICutEntity?>
    suspend fun getNonFinishedCuts(): List<AICutEntity>

    fun observeNonFinishedCuts(): Flow<List<AICutEntity>>

    suspend fun schedulePendingAICut()

    suspend fun getAICutEntity(id: Long): AICutEntity?

    suspend fun deletePendingCut(entityId: Long)
    suspend fun updateAICutReEditing(cutId: Long, reEditing: Boolean)

    suspend fun resetReEditingCuts()

    suspend fun getEditableHighlightSegments(cutId: Long): List<EditableSegmentObject>
    suspend fun setAICutEntityFailed(id: Long, reason: String? = null)

    suspend fun disableHighlightInfoHint(entityId: Long)

    suspend fun notifyHighlightFail(entityId: Long)
    suspend fun deleteCut(entityId: Long)

    fun observeSuccessAICuts(gameId: String? = null, limit: Int): Flow<List<AICutEntity>>

    fun observeNonSavedCuts(): Flow<List<AICutEntity>>

    data class CutProgress(
        val cutId: Long,
        val verifiedSegment: Int,
        val totalSegment: Int,
        val encodeProgress: Float,
        val effectDownloadProgress: Float,
    ) {
        // A finished encode short-circuits to 100 whatever the other fields hold. Otherwise the
        // segment ratio weighs 20 and effect and encode progress weigh 0.1 and 0.7. Example: 3 of
        // 4 segments, effect 100 and encode 50 give 15 + 10 + 35 = 60.
        val visibleProgress: Float
            get() = if (encodeProgress == COMPLETED_PROGRESS) {
                COMPLETED_PROGRESS
            } else {
                // With no segments known yet the result stays 0, even if encode or download
                // progress is already above zero.
                if (totalSegment == 0) 0f
                else ((verifiedSegment.toFloat() / totalSegment) * SEGMENT_VERIFY_WEIGHT
                + effectDownloadProgress * EFFECT_DOWNLOAD_WEIGHT
                + encodeProgress * ENCODE_WEIGHT)
            }

        companion object {
            /**
             * All-zero progress, so its visibleProgress is 0 through the totalSegment == 0 branch.
             */
            val EMPTY = CutProgress(0, 0, 0, 0f, 0f)
        }
    }

    fun resetProgress(cutId: Long)

    fun observeProgress(cutId: Long): Flow<CutProgress>

    fun observeAICutsToNotifyAtStartup(): Flow<List<AICutEntity>>

    suspend fun getAICutsToNotifyAtStartup(): List<AICutEntity>

    suspend fun getAICutEntityByCutId(cutId: Long): AICutEntity?

    suspend fun dismissAllAICutNotifications()

    suspend fun deleteCutByCutId(cutId: Long)

    suspend fun setCutWatched(entityId: Long)

    suspend fun resetEntityReelId(reelId: String)



    companion object {
        const val DEFAULT_LOGO_MD5 = "78a52a57f5437e75f9750372e90543e4"
        const val DEFAULT_MIN_FPS = 24f
        const val DEFAULT_MAX_FPS = 60f
        const val DEFAULT_AUDIO_SAMPLE_RATE = "48k"
        const val DEFAULT_OUTPUT_AUDIO_BITRATE = "48k"

        const val SILENCE_THRESHOLD = 120
        const val DEFAULT_WATERMARK_MD5 = "530aea91948556da073afa65ed6c1502"
        // Maximum thumbnail size used when verifying segments
        const val DEFAULT_MAX_VERIFY_THUMBNAIL_SIZE = 120

        // Default encoding preset
        const val DEFAULT_ENCODE_PRESET = "veryfast"

        // Default quality CRF
        const val DEFAULT_QUALITY_CRF = 23

        // The encode and effect weights scale raw progress values, while SEGMENT_VERIFY_WEIGHT
        // scales a 0–1 ratio. With encode and effect on a 0–100 scale, the parts top out at 70, 10
        // and 20, which sum to COMPLETED_PROGRESS.
        private const val ENCODE_WEIGHT = 0.7F
        private const val EFFECT_DOWNLOAD_WEIGHT = 0.1F
        private const val SEGMENT_VERIFY_WEIGHT = 20F

        private const val COMPLETED_PROGRESS = 100F

        const val XFADE_DURATION = 0.5f

        const val OUTRO_AUDIO_FADE_DURATION = 0.5f

        const val OUTRO_FADE_DURATION = 1.0f

    }
}
