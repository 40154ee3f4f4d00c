/*
 * Supplies TipsController objects through one shared factory. The factory object is a singleton,
 * but each get() constructs a new controller.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TipsController_Factory implements Factory<TipsController> {
  @Override
  public TipsController get() {
    return newInstance();
  }

  public static TipsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipsController newInstance() {
    return new TipsController();
  }

  /**
   * INSTANCE is built when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final TipsController_Factory INSTANCE = new TipsController_Factory();
  }
}
