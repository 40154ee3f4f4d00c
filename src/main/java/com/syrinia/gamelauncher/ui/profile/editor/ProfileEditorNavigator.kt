package com.syrinia.gamelauncher.ui.profile.editor

/**
 * Navigation actions the profile editor triggers: leaving the screen, opening the cover picker.
 */
interface ProfileEditorNavigator {
    fun onNavigateUp()
    fun openCoverPicker()
}
