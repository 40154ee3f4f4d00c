/*
 * Wraps the settings screen, built from an all-default state, in a composable lambda.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.compose.runtime.Composable

object RecordingSettingLambda {
    @Composable
    fun getInstance(): @Composable () -> Unit =
        {
            RecordingSettingScreen(RecordSettingState())
        }
}
