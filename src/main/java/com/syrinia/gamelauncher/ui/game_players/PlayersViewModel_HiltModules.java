/*
 * Registers PlayersViewModel with Hilt in two parts. KeyModule adds the class name to the key set
 * in the activity-retained component, and BindsModule maps the same name to the view model in the
 * ViewModel component. The two strings must stay identical, or a lookup by name will not find the
 * binding.
 */
package com.syrinia.gamelauncher.ui.game_players;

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
    topLevelClass = PlayersViewModel.class
)
public final class PlayersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.game_players.PlayersViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.syrinia.gamelauncher.ui.game_players.PlayersViewModel")
    public abstract ViewModel binds(PlayersViewModel vm);
  }
}
