/*
 * Exposes KeyModule.provide's key string as a Factory<String>. The factory holds no state, so
 * create always hands back the one instance held by InstanceHolder.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GameProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, rather than letting a null key enter the key set.
    return Preconditions.checkNotNullFromProvides(GameProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE the first time create touches this holder class, once, with class
  // initialization making that thread-safe without a lock.
  public static final class InstanceHolder {
    public static final GameProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
