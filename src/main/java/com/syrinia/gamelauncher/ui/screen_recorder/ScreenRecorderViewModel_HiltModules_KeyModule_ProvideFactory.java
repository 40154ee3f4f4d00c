/*
 * Supplies the ScreenRecorder view model's key string to Hilt's view-model key set. get and
 * provide both delegate to KeyModule.provide, and create always returns one shared factory
 * instance.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ScreenRecorderProvideHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ScreenRecorderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, which makes the shared instance lazy and
   * thread-safe.
   */
  public static final class ScreenRecorderProvideHolder {
    public static final ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
