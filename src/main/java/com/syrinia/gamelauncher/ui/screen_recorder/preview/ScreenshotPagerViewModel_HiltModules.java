/*
 * Registers ScreenshotPagerViewModel with Hilt in two halves. BindsModule puts the instance into
 * the ViewModelComponent's view-model map under its fully qualified class name. KeyModule
 * contributes the identical name to the activity-retained key set. If the two strings drift apart,
 * lookup by that key finds no matching map entry.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ScreenshotPagerViewModel.class
)
public final class ScreenshotPagerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenshotPagerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly.
      return "com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel";
    }
  }
}
