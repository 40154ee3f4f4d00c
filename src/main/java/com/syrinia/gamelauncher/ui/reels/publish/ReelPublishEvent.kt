/*
 * Lists the outcomes of a reel publish request: requested, too long, error, upload lock, or
 * duplicate.
 */
package com.syrinia.gamelauncher.ui.reels.publish

sealed class ReelPublishEvent {
    data object OnRequested : ReelPublishEvent()
    data object OnReelDurationTooLong : ReelPublishEvent()
    data object OnReelError : ReelPublishEvent()
    data object OnUploadingLock : ReelPublishEvent()
    data object OnReelDuplicated : ReelPublishEvent()
}
