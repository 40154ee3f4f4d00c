/*
 * Makes BannerDataToModelMapper, which has no dependencies. get() and newInstance both just call
 * its no-argument constructor, so each call returns a new mapper. The factory has no state, so
 * create() always returns the single INSTANCE from InstanceHolder, which the JVM builds on first
 * use.
 */
package com.syrinia.gamelauncher.ui.forum.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerDataToModelMapper_Factory implements Factory<BannerDataToModelMapper> {
  @Override
  public BannerDataToModelMapper get() {
    return newInstance();
  }

  public static BannerDataToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerDataToModelMapper newInstance() {
    return new BannerDataToModelMapper();
  }

  public static final class InstanceHolder {
    public static final BannerDataToModelMapper_Factory INSTANCE = new BannerDataToModelMapper_Factory();
  }
}
