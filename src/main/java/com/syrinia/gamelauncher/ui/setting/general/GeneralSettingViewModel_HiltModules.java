/*
 * Registers GeneralSettingViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to a key set in the activity-retained component. BindsModule maps
 * that same name to the view model in the view model component.
 */
package com.syrinia.gamelauncher.ui.setting.general;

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
    topLevelClass = GeneralSettingViewModel.class
)
public final class GeneralSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so that the key set entry and the map
      // entry refer to the same view model.
      return "com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralSettingViewModel vm);
  }
}
