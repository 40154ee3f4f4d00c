/*
 * Exposes KeyModule.provide() as a Factory of String, returning the class-name key that marks
 * AICutSupportedGamesViewModel in Hilt's view model key set. The factory holds no state, so
 * create() hands out a single shared instance from InstanceHolder. get() and the static provide()
 * both yield the same string.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(AICutSupportedGamesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
