/*
 * Supplies LocalScreenshotCacheImpl instances to Dagger through one shared, stateless factory.
 * Both get and newInstance build a new object on every call, so nothing is cached here.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalScreenshotCacheImpl_Factory implements Factory<LocalScreenshotCacheImpl> {
  @Override
  public LocalScreenshotCacheImpl get() {
    return newInstance();
  }

  public static LocalScreenshotCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalScreenshotCacheImpl newInstance() {
    return new LocalScreenshotCacheImpl();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization runs once.
   */
  public static final class InstanceHolder {
    public static final LocalScreenshotCacheImpl_Factory INSTANCE = new LocalScreenshotCacheImpl_Factory();
  }
}
