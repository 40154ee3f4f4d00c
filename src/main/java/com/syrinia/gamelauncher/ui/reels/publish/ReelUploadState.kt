/*
 * Sealed upload states: uploading with a progress value, idle, or error.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.runtime.Immutable

@Immutable
sealed class ReelUploadState {
    data class Uploading(val progress: Float) : ReelUploadState()

    data class Idle(val uploaded: Boolean = false) : ReelUploadState()

    /**
     * Both fields are optional and default to null.
     */
    data class Error(val highlightId: Long? = null, val errorCode: Int? = null) : ReelUploadState()
}
