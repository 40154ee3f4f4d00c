/*
 * Supplies the ForumReelsViewModel key string from KeyModule.provide through a single shared,
 * stateless factory instance. create() always returns that instance instead of making a new one.
 */
package com.syrinia.gamelauncher.ui.forum.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches Hilt's key set.
    return Preconditions.checkNotNullFromProvides(ForumReelsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
