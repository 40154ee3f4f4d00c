/*
 * Dagger factory for KeyModule's key string, shared as one instance because it holds no state.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AllCutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded only on the first call, so the shared instance is created lazily
   * without locking.
   */
  public static AllCutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, rather than passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(AllCutsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllCutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
