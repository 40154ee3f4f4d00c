/*
 * Creates AppToGameTagMapper, which needs no dependencies. Each get() builds a new mapper through
 * newInstance, while create() returns the one factory kept in InstanceHolder.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppToGameTagMapper_Factory implements Factory<AppToGameTagMapper> {
  @Override
  public AppToGameTagMapper get() {
    return newInstance();
  }

  public static AppToGameTagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppToGameTagMapper newInstance() {
    return new AppToGameTagMapper();
  }

  /**
   * Initialized lazily by class loading on the first create() call, and shared by every caller
   * afterwards.
   */
  public static final class InstanceHolder {
    public static final AppToGameTagMapper_Factory INSTANCE = new AppToGameTagMapper_Factory();
  }
}
