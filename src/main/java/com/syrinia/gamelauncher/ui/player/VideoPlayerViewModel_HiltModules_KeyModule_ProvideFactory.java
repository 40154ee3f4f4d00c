/*
 * Wraps KeyModule.provide as a Factory of String. create hands out one shared instance from the
 * nested holder class, and get delegates to provide, which null-checks the key string before
 * returning it.
 */
package com.syrinia.gamelauncher.ui.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw here rather than
    // add null to the key set.
    return Preconditions.checkNotNullFromProvides(VideoPlayerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
