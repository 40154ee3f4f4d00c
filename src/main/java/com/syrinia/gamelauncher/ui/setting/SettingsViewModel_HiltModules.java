/*
 * Registers SettingsViewModel with Hilt in two parts. KeyModule adds its class name to the view
 * model key set in the activity-retained component. BindsModule maps the same name to the view
 * model in the view model component. The two strings must stay identical, since the key set entry
 * and the map key name the same view model.
 */
package com.syrinia.gamelauncher.ui.setting;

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
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.setting.SettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.setting.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel viewModel);
  }
}
