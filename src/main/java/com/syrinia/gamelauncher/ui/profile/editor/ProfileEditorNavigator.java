/*
 * Navigation actions the profile editor can request: going up, or opening the cover picker.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

public interface ProfileEditorNavigator {
   void onNavigateUp();

   void openCoverPicker();
}
