/*
 * Single-method callback interface whose implementers handle a request to navigate up.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

public interface CoverPickerNavigator {
    void onNavigateUp();
}
