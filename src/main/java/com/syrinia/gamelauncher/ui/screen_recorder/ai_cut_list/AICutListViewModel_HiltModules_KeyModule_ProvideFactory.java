/*
 * Wraps KeyModule.provide() as a Factory of String for the key that marks AICutListViewModel in
 * Hilt's key set. get() and the static provide() return the same value, and the null check throws
 * rather than letting a null key through.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AICutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AICutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so create() returns the one shared instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AICutListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AICutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AICutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
