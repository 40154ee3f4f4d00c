/*
 * Exposes KeyModule.provide() as a factory for the key set, through one shared instance since it
 * has no dependencies.
 */
package com.syrinia.gamelauncher.ui.booster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key string that registers BoosterViewModel in Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, since a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(BoosterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the instance until create() first touches it, and the JVM
  // runs the initializer once.
  public static final class InstanceHolder {
    public static final BoosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
