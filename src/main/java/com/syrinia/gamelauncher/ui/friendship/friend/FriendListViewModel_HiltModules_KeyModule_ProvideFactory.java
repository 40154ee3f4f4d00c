/*
 * Supplies FriendListViewModel's key string to the Hilt key set by delegating to
 * KeyModule.provide(). The factory holds no state, so one shared instance serves every caller.
 */
package com.syrinia.gamelauncher.ui.friendship.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(FriendListViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create() first touches this holder, and class initialization runs
  // only once.
  public static final class InstanceHolder {
    public static final FriendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
