/*
 * Declares two void navigation callbacks, going up and opening login, for an implementer.
 */
package com.syrinia.gamelauncher.ui.history;

public interface HistoryNavigator {

  void navigateUp();

  void openLoginPage();

}
