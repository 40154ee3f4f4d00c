package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.ReelData
import kotlinx.coroutines.flow.Flow

/**
 * Contract for uploading a reel and observing the upload's progress
 * and result.
 */
interface ReelUploader {

    /** True while an upload is in progress. */
    val isUploading: Boolean

    /**
     * Emits the [ReelUploadState] of the current upload.
     */
    fun observeProgress(): Flow<ReelUploadState>

    /**
     * Requests an upload of [entity]. Observe via [observeProgress] /
     * [observeUploadResult].
     */
    fun requestUpload(entity: AICutEntity)

    /**
     * Emits the [ReelData] of a completed upload.
     */
    fun observeUploadResult(): Flow<ReelData>

    /**
     * Acknowledges that the upload error has been handled.
     */
    fun errorHandled()

    /**
     * Returns true if [reelId] was just published.
     */
    fun isJustPublished(reelId: String): Boolean

    /**
     * Resets the uploader's state.
     */
    fun reset()

    /** Checks [entity] before an upload; NONE lets it be published. */
    suspend fun validateForPublish(entity: AICutEntity): FailReason

    enum class FailReason { NONE, DURATION_EXCEEDED_LIMIT, ALREADY_PUBLISHED, VIDEO_ERROR }
}
