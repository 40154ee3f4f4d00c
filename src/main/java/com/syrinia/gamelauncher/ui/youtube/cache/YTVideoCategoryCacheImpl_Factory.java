/*
 * Supplies YTVideoCategoryCacheImpl objects through the Factory interface. No scope is declared
 * and the class has no dependencies, so each get() call builds a fresh cache.
 */
package com.syrinia.gamelauncher.ui.youtube.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YTVideoCategoryCacheImpl_Factory implements Factory<YTVideoCategoryCacheImpl> {
  @Override
  public YTVideoCategoryCacheImpl get() {
    return newInstance();
  }

  public static YTVideoCategoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YTVideoCategoryCacheImpl newInstance() {
    return new YTVideoCategoryCacheImpl();
  }

  /**
   * Holds the one shared factory. It is created when this holder class first loads, so create()
   * needs no locking.
   */
  public static final class InstanceHolder {
    public static final YTVideoCategoryCacheImpl_Factory INSTANCE = new YTVideoCategoryCacheImpl_Factory();
  }
}
