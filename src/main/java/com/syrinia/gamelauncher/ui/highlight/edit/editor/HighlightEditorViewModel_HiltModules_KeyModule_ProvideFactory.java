/*
 * Supplies the KeyModule key string as a Factory<String> through one shared instance. get
 * delegates to the static provide, which checks the module's result before returning it.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the single instance is created lazily and
    // every create returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The method returns a
    // constant literal here, so the check always passes.
    return Preconditions.checkNotNullFromProvides(HighlightEditorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
