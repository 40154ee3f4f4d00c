/*
 * Registers YTPlayerViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * the class's fully qualified name to the key set in the activity-retained component. BindsModule
 * maps that same string key to the view model in the view-model component.
 */
package com.syrinia.gamelauncher.ui.youtube.player;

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
    topLevelClass = YTPlayerViewModel.class
)
public final class YTPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, so that the key found in the set
      // also selects the map entry.
      return "com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(YTPlayerViewModel viewModel);
  }
}
