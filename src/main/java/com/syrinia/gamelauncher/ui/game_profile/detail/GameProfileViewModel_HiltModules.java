/*
 * Registers GameProfileViewModel with Hilt through two modules that must agree on one string key.
 * KeyModule adds the class's fully qualified name to the key set held in the activity-retained
 * component. BindsModule maps that same name to the view model instance inside the view model
 * component, where the view model's dependencies are resolved.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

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

@OriginatingElement(topLevelClass = GameProfileViewModel.class)
public final class GameProfileViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey below and to the view model's real class name,
      // because the key set and the map are matched by this string.
      return "com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel")
    public abstract ViewModel binds(GameProfileViewModel vm);
  }
}
