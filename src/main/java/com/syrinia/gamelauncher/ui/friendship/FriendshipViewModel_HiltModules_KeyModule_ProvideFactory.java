/*
 * Hands Dagger the FriendshipViewModel key string from KeyModule through one shared factory
 * object, checking that the value is not null before returning it.
 */
package com.syrinia.gamelauncher.ui.friendship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FriendshipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendshipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(FriendshipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is created the first time create reads it and is shared from then
   * on.
   */
  public static final class InstanceHolder {
    public static final FriendshipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendshipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
