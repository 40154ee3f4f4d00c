/*
 * Turns a 409 upload error into a duplicate event, then marks it handled.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

internal suspend fun ForumReelsViewModel.handleReelDuplicate(state: ReelUploadState) {
    // Throws for non-Error states.
    val error = state as ReelUploadState.Error
    if (error.errorCode == 409) {
        mutableEvents.push(ForumReelsEvent.OnReelDuplicated)
        reelUploader.errorHandled()
    }
}
