/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns the
 * ExportedHighlightViewModel key. The factory holds no state, so every create call hands back the
 * one instance kept in InstanceHolder. get() and the static provide both lead to the same module
 * call.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExportedHighlightViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE when it is first initialized, that is, on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
