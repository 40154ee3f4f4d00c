/*
 * Callback that the cover picker route uses to ask its host to leave the screen.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

interface CoverPickerNavigator {
    fun onNavigateUp()
}
