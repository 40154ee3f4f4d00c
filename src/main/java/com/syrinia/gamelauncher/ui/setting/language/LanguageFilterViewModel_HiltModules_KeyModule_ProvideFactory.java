/*
 * Supplies the language filter view model key through one shared factory instance, as the key
 * needs no inputs.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(LanguageFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating the single instance until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
