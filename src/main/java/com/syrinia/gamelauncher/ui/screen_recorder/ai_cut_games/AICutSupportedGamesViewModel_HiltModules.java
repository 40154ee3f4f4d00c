/*
 * Registers AICutSupportedGamesViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule puts the view
 * model into the ViewModel map under that same string in the view model component.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games;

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

@OriginatingElement(topLevelClass = AICutSupportedGamesViewModel.class)
public final class AICutSupportedGamesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey on BindsModule.binds below, because both
      // entries have to name the same view model.
      return "com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AICutSupportedGamesViewModel viewModel);
  }
}
