package com.syrinia.gamelauncher.ui.screen_recorder

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListNavigator

/**
 * The navigation proxy for the screen recorder page
 */
interface ScreenRecorderNavigator :
    AICutListNavigator,
    RecordingListNavigator,
    ScreenshotListNavigator {
    /**
     * Opens this app's page in the system settings.
     */
    fun goAppSetting()

    /**
     * The shown implementation asks for the recording permission before anything is recorded.
     */
    fun launchRecordingService()

    /**
     * Navigate to the launcher home
     */
    fun navigateToLauncher()

    /**
     * Navigate to the recorder settings page
     */
    fun navigateToRecorderSettings()

    /**
     * Navigate up within the recorder stack
     */
    fun navigateUp()
}
