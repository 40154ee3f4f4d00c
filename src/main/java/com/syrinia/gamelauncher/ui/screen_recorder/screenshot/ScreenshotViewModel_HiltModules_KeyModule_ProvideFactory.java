/*
 * Supplies the string under which ScreenshotViewModel is entered in Hilt's view model key set,
 * delegating to ScreenshotViewModel_HiltModules.KeyModule.provide. create hands out one shared
 * factory instance.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(ScreenshotViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
