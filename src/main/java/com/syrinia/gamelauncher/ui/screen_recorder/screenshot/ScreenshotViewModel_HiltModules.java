/*
 * Registers ScreenshotViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map in the view model component, keyed by its class name. KeyModule adds the same name to
 * a key set in the activity-retained component.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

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
    topLevelClass = ScreenshotViewModel.class
)
public final class ScreenshotViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenshotViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set and the map
      // entry no longer line up.
      return "com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel";
    }
  }
}
