/*
 * Dagger factory for a mapper with no dependencies: create returns one shared factory held in a
 * nested holder, while get and newInstance build a new mapper on every call.
 */
package com.syrinia.gamelauncher.ui.launcher.repo;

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
    return newInstance();
  }

  public static AppToLauncherAppItemMapper_Factory create() {
    return AppToLauncherAppItemMapperHolder.INSTANCE;
  }

  public static AppToLauncherAppItemMapper newInstance() {
    return new AppToLauncherAppItemMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built on the first
   * create call.
   */
  public static final class AppToLauncherAppItemMapperHolder {
    public static final AppToLauncherAppItemMapper_Factory INSTANCE = new AppToLauncherAppItemMapper_Factory();
  }
}
