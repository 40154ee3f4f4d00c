/*
 * Dagger factory for KeyModule's key string, shared as the single instance held in InstanceHolder.
 * get and provide both return that string, and provide fails through checkNotNullFromProvides if
 * the module method returns null.
 */
package com.syrinia.gamelauncher.ui.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested holder delays creating the instance until create first reads it, and the JVM runs
   * that initialization only once.
   */
  public static final class InstanceHolder {
    public static final UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
