/*
 * Serves the key-set string for the selector ViewModel. One shared instance lives in
 * InstanceHolder and is created when that class is first used; create returns it, and both get and
 * the static provide delegate to the module method.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of provide
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(ReelPublishSelectorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
