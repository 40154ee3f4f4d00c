/*
 * Turns the screen's navigate-up request into a pop of the parent back stack.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

class RecordSettingFragmentNavigator(
    private val fragment: RecordSettingFragment
) : RecordingSettingNavigator {
    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
