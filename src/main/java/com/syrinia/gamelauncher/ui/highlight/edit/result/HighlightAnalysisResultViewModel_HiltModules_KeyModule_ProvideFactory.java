/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String that returns the
 * HighlightAnalysisResultViewModel key. create always returns the single shared instance from
 * InstanceHolder. Both get() and the static provide go through the null-checked module call.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so the key is never null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HighlightAnalysisResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first call to create.
   */
  public static final class InstanceHolder {
    public static final HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
