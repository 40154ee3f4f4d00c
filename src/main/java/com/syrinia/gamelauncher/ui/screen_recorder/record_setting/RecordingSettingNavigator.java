/*
 * Callback a record settings screen uses to navigate back up.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

public interface RecordingSettingNavigator {
    void onNavigateUp();
}
