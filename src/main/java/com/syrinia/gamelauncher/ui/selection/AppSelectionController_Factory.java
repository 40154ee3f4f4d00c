/*
 * Supplies AppSelectionController for Dagger. create() returns one shared factory kept in a lazily
 * loaded holder class, while get() and newInstance() construct a new controller on every call.
 */
package com.syrinia.gamelauncher.ui.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppSelectionController_Factory implements Factory<AppSelectionController> {
  @Override
  public AppSelectionController get() {
    return newInstance();
  }

  public static AppSelectionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSelectionController newInstance() {
    return new AppSelectionController();
  }

  private static final class InstanceHolder {
    private static final AppSelectionController_Factory INSTANCE = new AppSelectionController_Factory();
  }
}
