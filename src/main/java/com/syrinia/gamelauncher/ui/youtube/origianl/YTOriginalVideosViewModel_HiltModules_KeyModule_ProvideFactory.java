/*
 * Supplies the view-model key string from KeyModule through the Factory interface, qualified for
 * the HiltViewModelMap key set. The factory holds no state, so one shared instance serves all
 * callers.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provided value goes through a null check, so a null from KeyModule.provide fails at once
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(YTOriginalVideosViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
