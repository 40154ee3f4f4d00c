/*
 * Ties ScreenRecorderViewModel into Hilt's view-model factory. KeyModule names the class in the
 * activity-retained key set, marking it as a Hilt view model, while BindsModule maps the same name
 * to an instance in the view-model component. The two key strings must stay identical.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ScreenRecorderViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRecorderViewModel_HiltModules {

  // Adds ScreenRecorderViewModel to the map read by Hilt's ViewModel factory, keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenRecorderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Static and concrete because it returns a fixed string and needs no injected state.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey on binds above.
      return "com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel";
    }
  }
}
