/*
 * Provides the string key that registers RecordSettingViewModel in Hilt's view model key set. The
 * key comes from RecordSettingViewModel_HiltModules.KeyModule.provide.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(RecordSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one stateless instance until create is first called.
   * Class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
