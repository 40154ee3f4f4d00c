/*
 * Callback contract with one method for navigating up from these settings.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

interface RecordingSettingNavigator {

    fun onNavigateUp()
}
