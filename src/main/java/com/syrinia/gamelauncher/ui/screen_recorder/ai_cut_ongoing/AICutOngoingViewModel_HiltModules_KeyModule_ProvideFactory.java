/*
 * Stateless Factory<String> that exposes KeyModule.provide(). All callers of create() share one
 * instance, and each get() returns the same fixed view-model key.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null. The constant string in KeyModule never does.
    return Preconditions.checkNotNullFromProvides(AICutOngoingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
