/*
 * Factory that exposes KeyModule's ZendeNexViewModel key string to the key set; get and provide
 * both delegate to it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ZendeNexProvideHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ZendeNexViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class initialized on first access, so create returns one lazily built, shared instance.
   */
  public static final class ZendeNexProvideHolder {
    public static final ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
