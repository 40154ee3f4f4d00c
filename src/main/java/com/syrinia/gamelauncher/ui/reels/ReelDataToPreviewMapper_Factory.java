/*
 * Creates ReelDataToPreviewMapper, which needs no dependencies. Each get() returns a new mapper,
 * while create() always returns the single factory kept in InstanceHolder.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelDataToPreviewMapper_Factory implements Factory<ReelDataToPreviewMapper> {
  @Override
  public ReelDataToPreviewMapper get() {
    return newInstance();
  }

  public static ReelDataToPreviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReelDataToPreviewMapper newInstance() {
    return new ReelDataToPreviewMapper();
  }

  /**
   * Built during class initialization on the first create() call; the JVM makes that first access
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final ReelDataToPreviewMapper_Factory INSTANCE = new ReelDataToPreviewMapper_Factory();
  }
}
