/*
 * Exposes the music view model's key string as a Factory<String> backed by one shared instance.
 * get forwards to the static provide, which passes the module's value through a null check.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only when first touched, so the instance is built lazily and
    // each create returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method returns null. The method returns a constant
    // literal here, so the check never fails.
    return Preconditions.checkNotNullFromProvides(HighlightMusicViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
