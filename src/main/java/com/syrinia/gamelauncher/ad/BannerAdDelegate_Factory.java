/*
 * Builds BannerAdDelegate objects, which take no constructor arguments, so the factory holds no
 * state and one shared factory serves every caller.
 */
package com.syrinia.gamelauncher.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerAdDelegate_Factory implements Factory<BannerAdDelegate> {
  @Override
  public BannerAdDelegate get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder instead of allocating a new one; since the
   * factory has no fields, sharing it changes no behaviour.
   */
  public static BannerAdDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerAdDelegate newInstance() {
    return new BannerAdDelegate();
  }

  /**
   * The JVM initialises this holder class, and so INSTANCE, once on first access even under
   * concurrent use, so no locking is needed.
   */
  public static final class InstanceHolder {
    public static final BannerAdDelegate_Factory INSTANCE = new BannerAdDelegate_Factory();
  }
}
