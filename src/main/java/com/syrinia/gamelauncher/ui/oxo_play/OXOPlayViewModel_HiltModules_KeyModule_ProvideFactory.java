/*
 * Exposes KeyModule's ViewModel key string as a binding: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared factory.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null, so the key set never
    // holds a null entry.
    return Preconditions.checkNotNullFromProvides(OXOPlayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so create() always returns the same factory object.
   */
  public static final class InstanceHolder {
    public static final OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
