/*
 * Lists the events a video screen can emit: finishing, deleting a recording with a separate
 * confirm step, feedback and action dialogs, reel upload outcomes, save results and an
 * invalid-audio case for AI cuts.
 */
package com.syrinia.gamelauncher.ui.player

import com.syrinia.gamelauncher.model.record.RecordItem

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed class VideoScreenEvent {
    data object Finish : VideoScreenEvent()
    data class OnDeleteRecording(val recordItem : RecordItem) : VideoScreenEvent()
    data class OnConfirmToDeleteRecording(val recordItem: RecordItem) : VideoScreenEvent()
    data object ShowFeedbackDialog : VideoScreenEvent()
    data object ShowActionBottomSheet : VideoScreenEvent()
    data object OnReelDurationTooLong : VideoScreenEvent()
    data object OnReelDuplicated : VideoScreenEvent()
    data object OnReelError : VideoScreenEvent()
    data object OnReelUploadingLock : VideoScreenEvent()
    data object OnReelUploadFailed : VideoScreenEvent()
    data object OnRequested : VideoScreenEvent()
    data object OnSaveSuccess : VideoScreenEvent()
    data object OnSaveFailed : VideoScreenEvent()


    data object AICutInvalidAudio : VideoScreenEvent()
}
