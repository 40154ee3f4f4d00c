package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt-generated (do not edit manually).
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class RecordingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordingListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RecordingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
