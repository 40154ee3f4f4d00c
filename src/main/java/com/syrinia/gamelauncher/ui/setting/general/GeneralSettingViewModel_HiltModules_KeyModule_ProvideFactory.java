/*
 * Supplies the general-settings view model key string through one shared factory instance, since
 * the key has no dependencies to hold.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(GeneralSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class defers creating the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
