/*
 * Supplies YTChannelMapper objects, which need no dependencies. The Singleton scope metadata lets
 * the owning component keep one mapper, while get() itself always builds a new one.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YTChannelMapper_Factory implements Factory<YTChannelMapper> {
  @Override
  public YTChannelMapper get() {
    return newInstance();
  }

  public static YTChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YTChannelMapper newInstance() {
    return new YTChannelMapper();
  }

  /**
   * Lazily holds the single stateless factory instance that create() returns.
   */
  public static final class InstanceHolder {
    public static final YTChannelMapper_Factory INSTANCE = new YTChannelMapper_Factory();
  }
}
