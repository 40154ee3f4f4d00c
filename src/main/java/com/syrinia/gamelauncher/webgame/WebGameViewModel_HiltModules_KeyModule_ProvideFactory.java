/*
 * Supplies the view model's key string to the key set by calling KeyModule.provide() and rejecting
 * null. The factory holds no state, so create() always returns the single InstanceHolder instance.
 */
package com.syrinia.gamelauncher.webgame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each get() calls provide() again; because it returns a constant literal, every call yields
    // the same string.
    return Preconditions.checkNotNullFromProvides(WebGameViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WebGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
