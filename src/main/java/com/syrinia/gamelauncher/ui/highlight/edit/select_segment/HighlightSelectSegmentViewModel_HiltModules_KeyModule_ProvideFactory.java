/*
 * Dagger factory for the view model key string contributed by KeyModule. A single instance is held
 * in InstanceHolder and returned by create(). Each get() delegates to provide(), which rejects a
 * null result from the module method.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if KeyModule.provide() ever returns null, because a provides
    // method must not yield null.
    return Preconditions.checkNotNullFromProvides(HighlightSelectSegmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
