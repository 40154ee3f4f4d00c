/*
 * Factory that returns the view model key string from KeyModule.provide, checked for null as a
 * @Provides result must be. It holds no state, so create returns one shared instance. That
 * instance lives in InstanceHolder, which the JVM initializes only when create first reads it.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(GameResumeListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
