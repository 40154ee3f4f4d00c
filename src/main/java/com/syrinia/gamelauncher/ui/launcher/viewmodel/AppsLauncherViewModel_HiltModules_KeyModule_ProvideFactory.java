/*
 * Supplies the String key returned by AppsLauncherViewModel_HiltModules.KeyModule.provide. get and
 * the static provide return the same checked value.
 */
package com.syrinia.gamelauncher.ui.launcher.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppsLauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppsLauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the module fail right here rather than as a later
    // null dereference.
    return Preconditions.checkNotNullFromProvides(AppsLauncherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first call to create, so JVM class loading gives
     * lazy, thread-safe creation of the single instance.
     */
    private static final AppsLauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsLauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
