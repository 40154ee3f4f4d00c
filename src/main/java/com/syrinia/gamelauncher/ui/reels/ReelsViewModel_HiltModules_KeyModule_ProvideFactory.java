/*
 * Exposes the ReelsViewModel key string from KeyModule as a Factory<String>. create hands out one
 * shared instance, which InstanceHolder initialises lazily the first time it is used.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a value from a @Provides method must not
    // be null here.
    return Preconditions.checkNotNullFromProvides(ReelsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
