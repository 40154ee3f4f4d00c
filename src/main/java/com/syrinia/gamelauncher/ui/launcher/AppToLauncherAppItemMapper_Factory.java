/*
 * Supplies AppToLauncherAppItemMapper instances to Dagger; the mapper needs no dependencies, so
 * one stateless factory is shared by all callers.
 */
package com.syrinia.gamelauncher.ui.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppToLauncherAppItemMapper_Factory implements Factory<AppToLauncherAppItemMapper> {
  @Override
  public AppToLauncherAppItemMapper get() {
    // Each call builds a new mapper, since no scope is declared to cache it.
    return newInstance();
  }

  public static AppToLauncherAppItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppToLauncherAppItemMapper newInstance() {
    return new AppToLauncherAppItemMapper();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final AppToLauncherAppItemMapper_Factory INSTANCE = new AppToLauncherAppItemMapper_Factory();
  }
}
