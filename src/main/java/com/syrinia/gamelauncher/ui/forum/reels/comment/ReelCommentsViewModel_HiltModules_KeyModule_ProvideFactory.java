/*
 * Hands Dagger the ReelCommentsViewModel key string from KeyModule through one shared factory
 * object, checking that the value is not null before returning it.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(ReelCommentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is created the first time create touches it and the same object is
   * reused afterwards.
   */
  public static final class InstanceHolder {
    public static final ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
