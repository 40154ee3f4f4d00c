/*
 * Wraps the current ScreenRecordState, starting at Idle by default.
 */
package com.syrinia.gamelauncher.services.screen_record

data class RecordingServiceState(
    val recordingState: ScreenRecordState = ScreenRecordState.Idle,
)
