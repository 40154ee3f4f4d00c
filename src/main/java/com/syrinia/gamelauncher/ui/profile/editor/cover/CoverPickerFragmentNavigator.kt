/*
 * Handles the cover picker's up navigation by asynchronously popping its host fragment manager's
 * back stack.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

class CoverPickerFragmentNavigator(
    private val fragment: CoverPickerFragment
) : CoverPickerNavigator {

    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

}
