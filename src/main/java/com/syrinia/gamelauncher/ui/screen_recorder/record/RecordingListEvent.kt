/*
 * Defines a closed set of recording-list events, so a `when` over them can be exhaustive; only the
 * two deletion events carry the RecordItem concerned.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

sealed class RecordingListEvent {
    data class OnDeleteRecording(val recordItem: RecordItem) : RecordingListEvent()
    data class OnConfirmToDeleteRecording(val recordItem: RecordItem) : RecordingListEvent()
    data object AICutUpToDate : RecordingListEvent()
    data object ShowCutIntro : RecordingListEvent()
    data object OnSaved : RecordingListEvent()
    data object OnFailToSave : RecordingListEvent()
}
