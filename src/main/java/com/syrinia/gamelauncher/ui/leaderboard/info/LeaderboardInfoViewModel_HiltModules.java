/*
 * Registers LeaderboardInfoViewModel with Hilt under its fully qualified class name, through two
 * modules installed in different components.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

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
    topLevelClass = LeaderboardInfoViewModel.class
)
public final class LeaderboardInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the ViewModel into the ViewModelComponent's ViewModel map, keyed by this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LeaderboardInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same name to the key set in the activity-retained component; this string and the
     * map key above must stay identical, so that both refer to the same ViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel";
    }
  }
}
