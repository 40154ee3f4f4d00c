/*
 * Provides the view model key string to Dagger. get and the static provide both return
 * KeyModule.provide() after a non-null check, and create returns one shared factory instance.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(GameResumeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is built when this holder class is first initialized, which the JVM does once,
   * on the first create() call.
   */
  public static final class InstanceHolder {
    public static final GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
