/*
 * Callback the language filter screen uses to ask its host to navigate up.
 */
package com.syrinia.gamelauncher.ui.setting.language;

public interface LanguageFilterNavigator {

      void onNavigateUp();

}
