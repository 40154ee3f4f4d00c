/*
 * Supplies the String key that registers AdFreeViewModel in Hilt's set of view model keys, marked
 * by the HiltViewModelMap.KeySet qualifier. One stateless factory is shared through its holder
 * class.
 */
package com.syrinia.gamelauncher.ui.ad_free;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AdFreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdFreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(AdFreeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AdFreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdFreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
