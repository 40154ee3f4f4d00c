/*
 * Creates NativeAdListenerDelegate objects with no constructor arguments; because the factory
 * keeps no state, create() hands back one shared factory from InstanceHolder.
 */
package com.syrinia.gamelauncher.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdListenerDelegate_Factory implements Factory<NativeAdListenerDelegate> {
  @Override
  public NativeAdListenerDelegate get() {
    // Although the factory is shared, each get() still allocates a new delegate, so two calls
    // never return the same delegate.
    return newInstance();
  }

  public static NativeAdListenerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdListenerDelegate newInstance() {
    return new NativeAdListenerDelegate();
  }

  public static final class InstanceHolder {
    public static final NativeAdListenerDelegate_Factory INSTANCE = new NativeAdListenerDelegate_Factory();
  }
}
