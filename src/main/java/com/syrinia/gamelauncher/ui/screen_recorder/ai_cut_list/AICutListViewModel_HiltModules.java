/*
 * Registers AICutListViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * HiltViewModelMap key set in the activity-retained component. BindsModule binds the view model
 * into the ViewModel map under that same string in the view model component.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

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

@OriginatingElement(topLevelClass = AICutListViewModel.class)
public final class AICutListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below, because both entries have to name
      // the same view model.
      return "com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AICutListViewModel viewModel);
  }
}
