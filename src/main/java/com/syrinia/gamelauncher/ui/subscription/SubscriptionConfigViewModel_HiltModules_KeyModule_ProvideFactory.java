/*
 * Exposes the SubscriptionConfigViewModel key string as a provider for the key set by delegating
 * to the module's static provide method. That method has no inputs, so one lazily created instance
 * from InstanceHolder is returned from every create call.
 */
package com.syrinia.gamelauncher.ui.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because values from provider methods may not be
    // null.
    return Preconditions.checkNotNullFromProvides(SubscriptionConfigViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
