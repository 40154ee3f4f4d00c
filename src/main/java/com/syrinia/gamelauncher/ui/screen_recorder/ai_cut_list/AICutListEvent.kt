/*
 * Lists the nine outcomes the AI cut list can report, such as reel errors, duplicates, upload
 * failures and saves; because the class is sealed, a when over them can cover every case without
 * an else branch.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

sealed class AICutListEvent {
    data object OnReelDurationTooLong : AICutListEvent()

    data object OnReelError : AICutListEvent()

    data object OnReelUploadFailed : AICutListEvent()

    data object OnReelRequested : AICutListEvent()

    data object OnReelDuplicated : AICutListEvent()

    data object OnPendingItemDeleted : AICutListEvent()

    data object OnReelUploadingLock : AICutListEvent()

    data object OnFailToSave : AICutListEvent()

    data object OnSaved : AICutListEvent()
}
