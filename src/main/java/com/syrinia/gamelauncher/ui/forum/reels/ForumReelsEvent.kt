/*
 * Sealed set of four argument-free reel outcomes (uploaded, deleted, delete failed, duplicated);
 * each is a singleton object.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Immutable

@Immutable
sealed class ForumReelsEvent {
    data object OnReelUploaded : ForumReelsEvent()
    data object OnReelDeleted : ForumReelsEvent()
    data object OnReelDeleteFailed : ForumReelsEvent()
    data object OnReelDuplicated : ForumReelsEvent()
}
