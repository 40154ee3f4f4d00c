/*
 * Registers LauncherViewModel with Hilt in two parts. KeyModule adds the class name to the key set
 * in the activity-retained component, and BindsModule puts the view model into the ViewModel map,
 * under the same string, in the view-model component.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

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
    topLevelClass = LauncherViewModel.class
)
public final class LauncherViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey below. Renaming or moving LauncherViewModel means
      // updating both strings.
      return "com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LauncherViewModel vm);
  }
}
