/*
 * Supplies RewardedAdDelegate objects, which need no inputs, through a stateless factory shared
 * via InstanceHolder.
 */
package com.syrinia.gamelauncher.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardedAdDelegate_Factory implements Factory<RewardedAdDelegate> {
  @Override
  public RewardedAdDelegate get() {
    // Every call returns a distinct delegate; only the factory, not what it produces, is a single
    // shared object.
    return newInstance();
  }

  public static RewardedAdDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardedAdDelegate newInstance() {
    return new RewardedAdDelegate();
  }

  public static final class InstanceHolder {
    public static final RewardedAdDelegate_Factory INSTANCE = new RewardedAdDelegate_Factory();
  }
}
