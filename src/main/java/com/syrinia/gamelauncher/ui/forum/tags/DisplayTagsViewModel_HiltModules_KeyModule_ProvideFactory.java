/*
 * Supplies the String returned by DisplayTagsViewModel_HiltModules.KeyModule.provide, and throws
 * if that method returns null.
 */
package com.syrinia.gamelauncher.ui.forum.tags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so every caller gets the same instance.
  public static DisplayTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DisplayTagsViewModel_HiltModules.KeyModule.provide());
  }

  // Built on first use, when create first loads this nested class.
  private static final class InstanceHolder {
    private static final DisplayTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisplayTagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
